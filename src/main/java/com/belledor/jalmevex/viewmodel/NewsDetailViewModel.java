/*
 * Loads news detail cards and reshapes every emitted list before the UI sees it. For each news
 * card, its toolbar color is first pushed into text cards at any depth. Its children are then
 * replaced by a list in which each top-level card is followed by its own direct children. Because
 * coloring runs before flattening, deeply nested text cards still get the color.
 */
package com.belledor.jalmevex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.belledor.jalmevex.data.model.event.NewsRequestEvent;
import com.belledor.jalmevex.data.model.news.Card;
import com.belledor.jalmevex.data.model.news.NewsCard;
import com.belledor.jalmevex.data.model.news.cards.TextType;
import com.belledor.jalmevex.data.repository.network.ApiService;
import com.belledor.jalmevex.data.repository.repo.NewsDetailRepo;
import com.belledor.jalmevex.data.repository.utils.Resource;

import java.util.ArrayList;
import java.util.List;

public class NewsDetailViewModel extends AndroidViewModel {

    private final NewsDetailRepo repository;

    public NewsDetailViewModel(@NonNull Application application) {
        super(application);
        this.repository = new NewsDetailRepo(ApiService.provideNetWorkCamelCaseApi());
    }

    /**
     * Transformations.map applies the function to each repository emission on the main thread and
     * mutates the incoming objects in place. The Resource handed on is the same instance the
     * repository emitted. A Resource without data, such as a loading or error state, passes
     * through untouched.
     */
    public LiveData<Resource<List<NewsCard>>> getNewsList(NewsRequestEvent newsRequestEvent) {
        LiveData<Resource<List<NewsCard>>> data = repository.loadNews(newsRequestEvent);
        return Transformations.map(data, new Function<Resource<List<NewsCard>>, Resource<List<NewsCard>>>() {
            @Override
            public Resource<List<NewsCard>> apply(Resource<List<NewsCard>> input) {

                if (input != null && input.data != null) {
                    for (NewsCard card : input.data) {
                        // Coloring must precede flattening: prepareInnerCards lifts only one
                        // nested level, but the recursive walk has already reached deeper text
                        // cards.
                        setCategoryColortoCards(card.toolbarColor(), card.getCards());
                        List<Card> cards = card.getCards();
                        card.setCards(prepareInnerCards(cards));
                    }
                }

                return input;
            }
        });

    }

    /**
     * Flattening inner cards with root.
     */
    private List<Card> prepareInnerCards(List<Card> inner) {
        // Example: children [A holding A1 and A2, B] become [A, A1, A2, B]. A still keeps A1 and
        // A2, and grandchildren under A1 are not lifted. A null or empty input yields a new empty
        // list, so setCards never receives null.
        if (inner != null && !inner.isEmpty()) {
            List<Card> flattenedList = new ArrayList<>();
            for (Card card : inner) {
                flattenedList.add(card);

                if (card.getCards() != null && !card.getCards().isEmpty()) {
                    flattenedList.addAll(card.getCards());
                }
            }

            return flattenedList;
        }
        return new ArrayList<>();
    }

    /**
     * Add category color to text cards, including nested ones.
     */
    private void setCategoryColortoCards(String color, List<Card> cards) {
        if (cards != null && !cards.isEmpty()) {
            for (Card card : cards) {

                // Only TextType data takes the color; other card data is left unchanged, though
                // its children are still visited below.
                if ((card.getData() instanceof TextType)) {
                    ((TextType) card.getData()).setCategoryColor(color);
                }

                if (card.getCards() != null && !card.getCards().isEmpty()) {
                    setCategoryColortoCards(color, card.getCards());
                }
            }
        }
    }
}
