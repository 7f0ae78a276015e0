/*
 * Fetches author data from the JSON web service whose base address is the json_url string
 * resource, mapping each response into entity classes with Jackson. Every method builds its URL by
 * appending an endpoint name and query values to that base, then reads the response synchronously.
 * Parse, mapping and I/O failures are caught and printed. On failure the page methods return null,
 * getAuthorContent returns an empty AuthorContent and the list methods return an empty list. A
 * fresh ObjectMapper is made per call, so calls share no state.
 */
package com.belledor.jalmevex.client.process.impl;

import android.content.Context;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.belledor.jalmevex.R;
import com.belledor.jalmevex.client.entity.AuthorContent;
import com.belledor.jalmevex.client.entity.Authors;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.AuthorsDetailPage;
import com.belledor.jalmevex.client.process.JsonProcessAuthor;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class JsonProcessAuthorImpl implements JsonProcessAuthor {

	/**
	 * Used only to resolve the json_url string resource.
	 */
	Context context;

	public JsonProcessAuthorImpl(Context context) {
		this.context = context;
	}

	/**
	 * @param categoryId
	 *            : request parametresi
	 * @param pageNum
	 *            : alınıcak servis page
	 * @param authorId
	 *            : null ise GetAuthors, değilse yazarın GetAuthorDrafts
	 *            servisi invoke edilir
	 */
	@Override
	public AuthorsDetailPage getAuthorsDetailPage(String categoryId,
			int pageNum, String authorId) {

		AuthorsDetailPage authorsDetailPage = null;

		ObjectMapper mapper = new ObjectMapper();
		URL jsonUrl;
		try {
			// Picks the endpoint by authorId. With a null authorId, categoryId "5" and pageNum 2,
			// the request is <json_url>GetAuthors?id=5&page=2; with an authorId, GetAuthorDrafts
			// is called. Values are concatenated as they are, without URL encoding, so a null
			// categoryId is sent as the text "null".
			if(authorId==null)
			jsonUrl = new URL(context.getString(R.string.json_url) + "GetAuthors"
					+ "?id=" + categoryId + "&page=" + pageNum);
			else
			jsonUrl = new URL(context.getString(R.string.json_url) + "GetAuthorDrafts"
					+ "?id=" + categoryId + "&page=" + 0+"&authorid="+authorId);
			authorsDetailPage = mapper.readValue(jsonUrl,
					AuthorsDetailPage.class);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return authorsDetailPage;

	}

	@Override
	public AuthorPage getAuthorPage(int pageNum) {

		AuthorPage authorPage = null;
		ObjectMapper mapper = new ObjectMapper();

		try {
			URL jsonUrl = new URL(context.getString(R.string.json_url)
					+ "GetMainList");
			authorPage = mapper.readValue(jsonUrl, AuthorPage.class);

		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return authorPage;
	}

	@Override
	public AuthorContent getAuthorContent(int authorId) {
		final AuthorContent authorContent;
		ObjectMapper mapper = new ObjectMapper();
		// Created before the request so that a failed call still returns a non-null, empty object.
		authorContent = new AuthorContent();

		try {
			URL jsonUrl = new URL(context.getString(R.string.json_url)
					+ "GetAuthorDraftDetails"
					+ "?id=" + authorId);
			// On success the freshly parsed object is returned and the prebuilt empty one is
			// discarded.
			return mapper
					.readValue(jsonUrl, AuthorContent.class);

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return authorContent;
	}

	@Override
	public List<Authors> getAuthorAllList() {

		List<Authors> authorList = new ArrayList<Authors>();
		ObjectMapper mapper = new ObjectMapper();

		try {
			// The all=true query selects the full list from the same GetMainList endpoint that
			// getAuthorPage and getSubCategoryAuthorList call with other parameters.
			URL url = new URL(context.getString(R.string.json_url)
					+ "GetMainList"
					+ "?all=true");
			AuthorPage authorPage = mapper.readValue(url, AuthorPage.class);

			// The empty list stays when the response body is JSON null, which Jackson maps to a
			// null page.
			if (authorPage != null)
				authorList = authorPage.getCategoryNewsList();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return authorList;
	}

	@Override
	public List<Authors> getSelectedAuthorList(int id, int page,
			String authorId) {
		List<Authors> authorList = new ArrayList<Authors>();
		ObjectMapper mapper = new ObjectMapper();

		try {
			// With authorId "12" and page 3, the request is
			// <json_url>GetAuthorDraft?auhtorId=12&page=3.
			URL url = new URL(context.getString(R.string.json_url)
					+ "GetAuthorDraft"
					+ "?auhtorId=" + authorId
					+ "&page=" + page);
			AuthorPage authorPage = mapper.readValue(url, AuthorPage.class);
			if (authorPage != null)
				authorList = authorPage.getCategoryNewsList();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return authorList;
	}

	@Override
	public List<Authors> getSubCategoryAuthorList(String category) {
		List<Authors> authorList = new ArrayList<Authors>();
		ObjectMapper mapper = new ObjectMapper();

		try {
			URL url = new URL(context.getString(R.string.json_url)
					+ "GetMainList"
					+ "?type=" + category);
			// The category text goes into the type query value of GetMainList without encoding.
			AuthorPage authorPage = mapper.readValue(url, AuthorPage.class);

			if (authorPage != null)
				authorList = authorPage.getCategoryNewsList();
		} catch (JsonParseException e) {
			e.printStackTrace();
		} catch (JsonMappingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return authorList;
	}

}
