package com.belledor.jalmevex.client.process;

import com.belledor.jalmevex.client.entity.Campaign;
import com.belledor.jalmevex.client.entity.GazeteManset;
import com.belledor.jalmevex.client.entity.News;
import com.belledor.jalmevex.client.entity.NewsContent;
import com.belledor.jalmevex.client.entity.ServerRegistration;
import com.belledor.jalmevex.client.entity.page.CategoryPage;
import com.belledor.jalmevex.client.entity.page.DetailPage;
import com.belledor.jalmevex.client.entity.page.GalleryDetailPage;
import com.belledor.jalmevex.client.entity.page.GalleryPage;
import com.belledor.jalmevex.client.entity.page.GalleryPageTail;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.NotificationPage;
import com.belledor.jalmevex.client.entity.page.VideoPage;
import com.belledor.jalmevex.client.entity.page.VideoPageTail;

import java.util.List;

/**
 * JSON web servisler vasıtası ile JSONObject transfer edilerek, data girdileri
 * Object'lere dönüştürülür
 */
public interface JsonProcessNews {

	/**
	 * Anasayfaya jsonObject olarak gelen datanın, MainPage'e dönüştürülmm işi
	 * yapılır
	 * 
	 */
	public MainPage getMainPage();

	/**
	 * İçeriğin/manşetin gösterileceği detay sayfa datasının hazırlanmasını
	 * sağlayan metot
	 * 
	 * @param page
	 *            - sayfa numarası
	 * @return DetailPage - içerik sayfALARININ JSON dönüşümünün entity hali
	 */
	public DetailPage getDetailPage(String newsId, int page);

	/**
	 * Bir üst kategoriye ait subcategorylerin listeleri ile gönderilerin
	 * toplanması, bu servis ile sağlanır. sidebar in doldurulmasıda bu metot
	 * vasıtası ile sağlanır
	 * 
	 * @param category
	 *            - yakalanacak olan kategori name'i
	 * @return CategoryPage
	 * 
	 */
	public CategoryPage getCategoryPage(String category, boolean isSubCategory);

	/**
	 * Seçilmiş kategori subcategorylerine ait içeriklerin listelendiği
	 * metot
	 * 
	 * @param laslyListedId
	 *            - herhangi bi anda listde kalan haberin id si
	 * 
	 */
	public List<News> getNewsList(int laslyListedId);

	/**
	 * Both int-only overloads take the id of the last listed item; a call with two ints resolves
	 * to this one.
	 */
	public List<News> getNewsList(int laslyListedId, int selectedCategoryId);

	/**
	 * Kategoriye ait içeriklerin listelendiği metot
	 * 
	 * @param page
	 * @return List[News] - içeriklerin listesi gönderilmektedir
	 */
	public List<News> getNewsList(final String category, int page,
			boolean isHeaderActivated);

	/**
	 * Seçili icerige ait detayların geldiği servisin dönüşü olan JSONObject'in,
	 * NewsContent entitysine dönmesi metodu
	 * 
	 * @param contentId
	 */
	public NewsContent getNewsContent(int contentId);

	/**
	 * Galery Sayfasına ait jSonObject data model tanımlamasını sağlayan metot
	 * 
	 * @param categoryId
	 */
	public GalleryPage getGalleryPage(Integer categoryId);

	public GalleryDetailPage getGalleryDetailPage(int id);

	public List<GazeteManset> getGazeteMansetPage(String date, String page);

	public VideoPage getVideoList(String category);

	public VideoPageTail getVideoList(String category, int page);

	/**
	 * categoryId is a boxed Integer, so null can be passed here, unlike the int parameters of the
	 * other methods.
	 */
	public GalleryPageTail getGalleryList(Integer categoryId,
			int page);

	public NotificationPage getNotificationPage(String token);

	public Campaign calibroKampayaKatil();

	/**
	 * It has no public modifier, but interface methods are implicitly public, so it is as visible
	 * as the others.
	 */
	ServerRegistration register();

	/**
	 * Also implicitly public. This overload takes a mac address, while the one above takes no
	 * arguments.
	 */
	Campaign calibroKampayaKatil(String mac);

}
