/*
 * Declares a local cache for page, notification, registration and campaign objects. Readers return
 * a stored object and writers save one. Readers that take a filename pair with writePage, which
 * stores under that same name. In FileCacheProcessImpl the other readers and writers use fixed
 * file names, and the main page name carries the configured language.
 */
package com.belledor.jalmevex.client.process;

import com.belledor.jalmevex.client.entity.Campaign;
import com.belledor.jalmevex.client.entity.NotificationCache;
import com.belledor.jalmevex.client.entity.ServerRegistration;
import com.belledor.jalmevex.client.entity.page.AuthorPage;
import com.belledor.jalmevex.client.entity.page.CategoryPage;
import com.belledor.jalmevex.client.entity.page.MainPage;
import com.belledor.jalmevex.client.entity.page.MenuPage;
import com.belledor.jalmevex.client.entity.page.NavigationPage;
import com.belledor.jalmevex.client.entity.page.SubCategoryPage;

/**
 * Sayfa objelerinin dosyaya yazılıp okunarak cachelenebilmesi için kullanılacak interface
 */
public interface FileCacheProcess {

	public MainPage getMainPage();

	public NavigationPage getNavigationPage();

	public AuthorPage getAuthorPage(String filename);

	public CategoryPage getCategoryPage(String filename);

	public SubCategoryPage getSubCategoryPage(String filename);

	public void writePage(String filename, Object page);

	public MenuPage getMenuPage();

	public void writeMenuPage(MenuPage menuPage);

	public NotificationCache getNotificationCache();

	/**
	 * In FileCacheProcessImpl this returns true only when the write succeeded, while the other
	 * writers report nothing.
	 */
	public boolean updateNotificationCache(NotificationCache notifCache);

	public void writeServerRegistration(ServerRegistration serverRegistration);

	public ServerRegistration readServerRegistration();

	public void writeCalibro(Campaign calibroCampaign);

	public Campaign getCalibro();
}
