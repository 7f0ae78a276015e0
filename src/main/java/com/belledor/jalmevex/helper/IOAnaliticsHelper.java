/*
 * Reports that an article, news card, photo gallery or video was viewed to a separate analytics
 * service. Each model overload packs its fields into an IoAnalitic with a section label and a
 * content type. All of them end in sendEvent(IoAnalitic), which logs the data and wraps it in a
 * request event. sendRequestIoAnalitics then sends the IoAnalitic's text, plus a new 32-character
 * random string, through a client built on first use. The call is queued asynchronously and its
 * outcome is not acted on.
 */
package com.belledor.jalmevex.helper;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belledor.pirimobile.android.helper.ServiceBuilder;
import com.belledor.jalmevex.data.model.IoAnalitic;
import com.belledor.jalmevex.data.model.Video;
import com.belledor.jalmevex.data.model.event.IOAnaliticsRequestEvent;
import com.belledor.jalmevex.data.model.gallery.Gallery;
import com.belledor.jalmevex.data.model.news.NewsCard;
import com.belledor.jalmevex.data.repository.local.entities.article.ArticleContentEntity;
import com.belledor.jalmevex.data.repository.network.YsApiClient;

import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IOAnaliticsHelper {

  private static YsApiClient api;

  /**
   * Built on the first request and shared by every later one.
   */
  private static YsApiClient getApi() {
    if (api == null) {
      api = new ServiceBuilder<>(YsApiClient.class)
          .baseUrl("https://analytics-api.example/")
          .build();
    }
    return api;
  }

  public static void sendEvent(IoAnalitic ioAnalitic) {
    Log.d("IoAnalitic data", "DATA[" + ioAnalitic.toString() + "]");
    sendRequestIoAnalitics(new IOAnaliticsRequestEvent(ioAnalitic));
  }


  public static String randomString(int len) {
    // The alphabet holds 26 upper-case letters, 26 lower-case letters and 10 digits, 62 characters
    // in all. Each position is drawn independently, and a len of 0 or less gives an empty string.
    final String AB = "ABCDEFGHIJKLMNOPQRSTUVWXYZ" + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase() + "0123456789";
    Random rnd = new Random();
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < len; i++)
      sb.append(AB.charAt(rnd.nextInt(AB.length())));
    return sb.toString();
  }


  public static void sendEvent(ArticleContentEntity articleContentEntity) {
    // The category is "SPOR" only for an author category id of 25, and "GAZETE" otherwise. The
    // null check comes first because comparing a null Integer with 25 would throw when unboxing.
    IoAnalitic ioAnalitic = new IoAnalitic(
        articleContentEntity.getShareUrl(),
        articleContentEntity.getTitle(),
        "Yazarlar",
        articleContentEntity
            .getAuthor()
            .getCategoryId() != null
            && articleContentEntity.getAuthor().getCategoryId() == 25 ? "SPOR" : "GAZETE",
        IoAnalitic.TypeArticle.TYPE_ARTICLE.getType(),
        articleContentEntity.getAuthor().getName() + " " + articleContentEntity.getAuthor().getSurName());
    sendEvent(ioAnalitic);
  }

  public static void sendEvent(NewsCard newsCard) {
    sendEvent(new IoAnalitic(
        newsCard.getShareUrl(),
        newsCard.getTitle(),
        newsCard.getMainCategoryName(),
        newsCard.getSubCategory(),
        IoAnalitic.TypeArticle.TYPE_NEWS.getType(),
        newsCard.getUserName()
    ));
  }

  public static void sendEvent(Gallery gallery) {
    // Galleries and videos use a fixed section label and put their main category where the news
    // overload puts its sub category.
    sendEvent(new IoAnalitic(
        gallery.getShareUrl(),
        gallery.getTitle(),
        "Foto-Galeri",
        gallery.getMainCategoryName(),
        IoAnalitic.TypeArticle.TYPE_PHOTO.getType(),
        gallery.getAuthorName()
    ));
  }

  public static void sendEvent(Video video) {
    sendEvent(new IoAnalitic(
        video.getShareUrl(),
        video.getTitle(),
        "Video-Galeri",
        video.getMainCategoryName(),
        IoAnalitic.TypeArticle.TYPE_VIDEO.getType(),
        video.getAuthorName()
    ));
  }

  private static void sendRequestIoAnalitics(IOAnaliticsRequestEvent event) {

    Callback<Void> callback = new Callback<Void>() {
      @Override
      public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
      }

      @Override
      public void onFailure(@NonNull Call<Void> call, @Nullable Throwable t) {
      }
    };


    // The payload is the IoAnalitic's toString text, so changing that method changes what the
    // service receives.
    getApi()
        .getIoAnalitics(event.getIoAnalitic().toString(), randomString(32))
        .enqueue(callback);

  }
}
