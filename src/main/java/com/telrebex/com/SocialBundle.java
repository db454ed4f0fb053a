/*
 * Serializable holder of share text, links, app name, an icon resource id and Twitter settings for
 * SocialNetworkingManager.
 */
package com.telrebex.com;

import java.io.Serializable;

public class SocialBundle implements Serializable {
	
	public String plink;
	public String ulink;
	public String PostMessage;
	public String caption;
	public String app_name;
	public int res_drawable_twitter_icon;
	public String twitter_consumer_key;
	public String twitter_secret_key;
	public String twitter_callback_url;

}
