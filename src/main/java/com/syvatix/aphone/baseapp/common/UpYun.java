/*
 * Keeps three strings (domain, API key and bucket) for each of eight upload categories, stored in
 * the private SharedPreferences file "sp_upyun" and mirrored in public static fields. The getters
 * load every field from preferences on their first call and then answer from memory by matching a
 * category name. valueOf takes a JSON array of category entries and writes each one through the
 * setters. Each setter commits the value to preferences first and then updates the field, so the
 * stored copy and the in-memory copy stay in step.
 */
package com.syvatix.aphone.baseapp.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvatix.aphone.baseapp.APPProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpYun {

	/**
	 * These are the category names that valueOf matches against an entry's "key" and the getters
	 * match against path. There is no constant for the health fields, so valueOf never writes them
	 * and no getter returns them.
	 */
	public static final String ATTACH = "attach";
	public static final String PHOTO = "photo";
	public static final String DYNAMIC = "dynamic";
	public static final String PRODUCT = "product";
	public static final String CERT = "cert";
	public static final String AD = "ad";
	public static final String CUSTOM = "custom";
	
	/**
	 * Marks that the fields have not yet been loaded from preferences. Any other value of loadState
	 * means reload has already run.
	 */
	private static int DEFAULT = -1;
	/**
	 * This field is public, so other code can set it back to DEFAULT (-1) to make the next getter
	 * read preferences again. In this class only reload changes it, setting it to 0.
	 */
	public static int loadState = DEFAULT;
	
	/**
	 * Every field starts as the empty string, and reload sets it to the empty string again
	 * whenever its preference key is absent.
	 */
	public static String DOMAIN_PHOTO = "";
	public static String DOMAIN_DYNAMIC = "";
	public static String DOMAIN_PRODUCT = "";
	public static String DOMAIN_CERT = "";
	public static String DOMAIN_AD = "";
	public static String DOMAIN_CUSTOM = "";
	public static String DOMAIN_HEALTH = "";
	public static String DOMAIN_ATTACH = "";
	
	public static String APIKEY_PHOTO = "";
	public static String APIKEY_DYNAMIC = "";
	public static String APIKEY_PRODUCT = "";
	public static String APIKEY_CERT = "";
	public static String APIKEY_AD = "";
	public static String APIKEY_CUSTOM = "";
	public static String APIKEY_HEALTH = "";
	public static String APIKEY_ATTACH = "";
	
	public static String BUCKET_PHOTO = "";
	public static String BUCKET_DYNAMIC = "";
	public static String BUCKET_PRODUCT = "";
	public static String BUCKET_CERT = "";
	public static String BUCKET_AD = "";
	public static String BUCKET_CUSTOM = "";
	public static String BUCKET_HEALTH = "";
	public static String BUCKET_ATTACH = "";
	
	/**
	 * This runs during class initialization, so APPProxy.ctx must already be non-null when this
	 * class is first initialized. Otherwise initialization fails with an exception.
	 */
	private static SharedPreferences sp = APPProxy.ctx.getSharedPreferences("sp_upyun", Context.MODE_PRIVATE);
	
	/**
	 * Reads all 24 preference keys, including the health ones that no getter returns. After this
	 * runs, the fields change only through the setters. Preference edits made any other way are
	 * not seen until loadState is reset to DEFAULT.
	 */
	private static void reload(){
		DOMAIN_PHOTO = sp.getString("upyun_domain_photo", "");
		DOMAIN_DYNAMIC = sp.getString("upyun_domain_dynamic", "");
		DOMAIN_PRODUCT = sp.getString("upyun_domain_product", "");
		DOMAIN_CERT = sp.getString("upyun_domain_cert", "");
		DOMAIN_AD = sp.getString("upyun_domain_ad", "");
		DOMAIN_CUSTOM = sp.getString("upyun_domain_custom", "");
		DOMAIN_HEALTH = sp.getString("upyun_domain_health", "");
		DOMAIN_ATTACH = sp.getString("upyun_domain_attach", "");
		
		APIKEY_PHOTO = sp.getString("upyun_apikey_photo", "");
		APIKEY_DYNAMIC = sp.getString("upyun_apikey_dynamic", "");
		APIKEY_PRODUCT = sp.getString("upyun_apikey_product", "");
		APIKEY_CERT = sp.getString("upyun_apikey_cert", "");
		APIKEY_AD = sp.getString("upyun_apikey_ad", "");
		APIKEY_CUSTOM = sp.getString("upyun_apikey_custom", "");
		APIKEY_HEALTH = sp.getString("upyun_apikey_health", "");
		APIKEY_ATTACH = sp.getString("upyun_apikey_attach", "");
		
		BUCKET_PHOTO = sp.getString("upyun_bucket_photo", "");
		BUCKET_DYNAMIC = sp.getString("upyun_bucket_dynamic", "");
		BUCKET_PRODUCT = sp.getString("upyun_bucket_product", "");
		BUCKET_CERT = sp.getString("upyun_bucket_cert", "");
		BUCKET_AD = sp.getString("upyun_bucket_ad", "");
		BUCKET_CUSTOM = sp.getString("upyun_bucket_custom", "");
		BUCKET_HEALTH = sp.getString("upyun_bucket_health", "");
		BUCKET_ATTACH = sp.getString("upyun_bucket_attach", "");
		
		loadState = 0;
	}
	
	/**
	 * The first getter call loads everything, then the value is picked by testing path in this
	 * order: photo, dynamic, product, cert, custom, ad. Anything else gets the attach value.
	 */
	public static String getApiKey(String path){
		if (loadState == DEFAULT) 
			reload();

		// path must be non-null, because equals is called on it. For example, getApiKey("health")
		// or getApiKey("Photo") fails all six tests and returns APIKEY_ATTACH.
		return path.equals(UpYun.PHOTO) ? APIKEY_PHOTO : path
				.equals(UpYun.DYNAMIC) ? APIKEY_DYNAMIC : path
				.equals(UpYun.PRODUCT) ? APIKEY_PRODUCT : path
				.equals(UpYun.CERT) ? APIKEY_CERT : path
				.equals(UpYun.CUSTOM) ? APIKEY_CUSTOM : path
				.equals(UpYun.AD) ? APIKEY_AD : APIKEY_ATTACH;
	}
	
	/**
	 * Uses the same lazy load and the same test order as getApiKey, so an unmatched path, "attach"
	 * included, returns BUCKET_ATTACH.
	 */
	public static String getBucket(String path){
		if (loadState == DEFAULT) 
			reload();

		return path.equals(UpYun.PHOTO) ? BUCKET_PHOTO : path
				.equals(UpYun.DYNAMIC) ? BUCKET_DYNAMIC : path
				.equals(UpYun.PRODUCT) ? BUCKET_PRODUCT : path
				.equals(UpYun.CERT) ? BUCKET_CERT : path
				.equals(UpYun.CUSTOM) ? BUCKET_CUSTOM : path
				.equals(UpYun.AD) ? BUCKET_AD : BUCKET_ATTACH;
	}
	
	/**
	 * Same lookup as the other getters. For example, getDomain("ad") returns DOMAIN_AD only after
	 * the five earlier comparisons fail.
	 */
	public static String getDomain(String path){
		if (loadState == DEFAULT) 
			reload();

		return path.equals(UpYun.PHOTO) ? DOMAIN_PHOTO : path
				.equals(UpYun.DYNAMIC) ? DOMAIN_DYNAMIC : path
				.equals(UpYun.PRODUCT) ? DOMAIN_PRODUCT : path
				.equals(UpYun.CERT) ? DOMAIN_CERT : path
				.equals(UpYun.CUSTOM) ? DOMAIN_CUSTOM : path
				.equals(UpYun.AD) ? DOMAIN_AD : DOMAIN_ATTACH;
	}
	
	/**
	 * Each element must carry "key", "domainName", "formEncryption" and "bucket". A missing field
	 * throws JSONException partway through, and anything set before the throw stays saved,
	 * including earlier fields of the same entry. Entries whose key matches no category are
	 * skipped, and a repeated key overwrites the earlier one. This method never changes loadState,
	 * so a later getter call that finds it still at DEFAULT reloads from preferences. Those are
	 * the values just written.
	 */
	public static void valueOf(JSONArray arr) throws JSONException{
		// Entries are handled in array order. An empty array writes nothing and leaves loadState
		// unchanged.
		for (int i = 0; i < arr.length(); i++) {
			JSONObject obj = arr.getJSONObject(i);
			
			// The comparison is case-sensitive, so an entry keyed "Photo" matches no branch and is
			// skipped.
			String k = obj.getString("key");
			if(k.equals(PHOTO)){
				// The domain is stored before the key and bucket are read. If "formEncryption" is
				// missing, the new photo domain is saved next to the old photo API key and bucket.
				setDOMAIN_PHOTO(obj.getString("domainName"));
				setAPIKEY_PHOTO(obj.getString("formEncryption"));
				setBUCKET_PHOTO(obj.getString("bucket"));
			}else if(k.equals(DYNAMIC)){
				setDOMAIN_DYNAMIC(obj.getString("domainName"));
				setAPIKEY_DYNAMIC(obj.getString("formEncryption"));
				setBUCKET_DYNAMIC(obj.getString("bucket"));
			}else if(k.equals(PRODUCT)){
				setDOMAIN_PRODUCT(obj.getString("domainName"));
				setAPIKEY_PRODUCT(obj.getString("formEncryption"));
				setBUCKET_PRODUCT(obj.getString("bucket"));
			}else if(k.equals(CERT)){
				setDOMAIN_CERT(obj.getString("domainName"));
				setAPIKEY_CERT(obj.getString("formEncryption"));
				setBUCKET_CERT(obj.getString("bucket"));
			}else if(k.equals(AD)){
				setDOMAIN_AD(obj.getString("domainName"));
				setAPIKEY_AD(obj.getString("formEncryption"));
				setBUCKET_AD(obj.getString("bucket"));
			}else if(k.equals(CUSTOM)){
				setDOMAIN_CUSTOM(obj.getString("domainName"));
				setAPIKEY_CUSTOM(obj.getString("formEncryption"));
				setBUCKET_CUSTOM(obj.getString("bucket"));
			}else if(k.equals(ATTACH)){
				setDOMAIN_ATTACH(obj.getString("domainName"));
				setAPIKEY_ATTACH(obj.getString("formEncryption"));
				setBUCKET_ATTACH(obj.getString("bucket"));
			}
		}
	}

	/**
	 * Every setter writes with commit(), which saves synchronously before returning, and only then
	 * assigns the field. A reload that runs later therefore reads back the same value.
	 */
	public static void setDOMAIN_PHOTO(String dOMAIN_PHOTO) {
		sp.edit().putString("upyun_domain_photo", dOMAIN_PHOTO).commit();
		UpYun.DOMAIN_PHOTO = dOMAIN_PHOTO;
	}

	public static void setDOMAIN_DYNAMIC(String dOMAIN_DYNAMIC) {
		sp.edit().putString("upyun_domain_dynamic", dOMAIN_DYNAMIC).commit();
		UpYun.DOMAIN_DYNAMIC = dOMAIN_DYNAMIC;
	}

	public static void setDOMAIN_PRODUCT(String dOMAIN_PRODUCT) {
		sp.edit().putString("upyun_domain_product", dOMAIN_PRODUCT).commit();
		UpYun.DOMAIN_PRODUCT = dOMAIN_PRODUCT;
	}

	public static void setDOMAIN_CERT(String dOMAIN_CERT) {
		sp.edit().putString("upyun_domain_cert", dOMAIN_CERT).commit();
		UpYun.DOMAIN_CERT = dOMAIN_CERT;
	}

	public static void setDOMAIN_AD(String dOMAIN_AD) {
		sp.edit().putString("upyun_domain_ad", dOMAIN_AD).commit();
		UpYun.DOMAIN_AD = dOMAIN_AD;
	}

	public static void setDOMAIN_CUSTOM(String dOMAIN_CUSTOM) {
		sp.edit().putString("upyun_domain_custom", dOMAIN_CUSTOM).commit();
		UpYun.DOMAIN_CUSTOM = dOMAIN_CUSTOM;
	}

	/**
	 * The health setters are the only code here that writes the health fields. No getter reads
	 * those fields, so callers can reach the values only through the public fields.
	 */
	public static void setDOMAIN_HEALTH(String dOMAIN_HEALTH) {
		sp.edit().putString("upyun_domain_health", dOMAIN_HEALTH).commit();
		UpYun.DOMAIN_HEALTH = dOMAIN_HEALTH;
	}

	public static void setDOMAIN_ATTACH(String dOMAIN_ATTACH) {
		sp.edit().putString("upyun_domain_attach", dOMAIN_ATTACH).commit();
		UpYun.DOMAIN_ATTACH = dOMAIN_ATTACH;
	}

	/**
	 * The API key setters follow the same commit-then-assign pattern under "upyun_apikey_*" keys.
	 * valueOf fills them from each entry's "formEncryption" value.
	 */
	public static void setAPIKEY_PHOTO(String aPIKEY_PHOTO) {
		sp.edit().putString("upyun_apikey_photo", aPIKEY_PHOTO).commit();
		UpYun.APIKEY_PHOTO = aPIKEY_PHOTO;
	}

	public static void setAPIKEY_DYNAMIC(String aPIKEY_DYNAMIC) {
		sp.edit().putString("upyun_apikey_dynamic", aPIKEY_DYNAMIC).commit();
		UpYun.APIKEY_DYNAMIC = aPIKEY_DYNAMIC;
	}

	public static void setAPIKEY_PRODUCT(String aPIKEY_PRODUCT) {
		sp.edit().putString("upyun_apikey_product", aPIKEY_PRODUCT).commit();
		UpYun.APIKEY_PRODUCT = aPIKEY_PRODUCT;
	}

	public static void setAPIKEY_CERT(String aPIKEY_CERT) {
		sp.edit().putString("upyun_apikey_cert", aPIKEY_CERT).commit();
		UpYun.APIKEY_CERT = aPIKEY_CERT;
	}

	public static void setAPIKEY_AD(String aPIKEY_AD) {
		sp.edit().putString("upyun_apikey_ad", aPIKEY_AD).commit();
		UpYun.APIKEY_AD = aPIKEY_AD;
	}

	public static void setAPIKEY_CUSTOM(String aPIKEY_CUSTOM) {
		sp.edit().putString("upyun_apikey_custom", aPIKEY_CUSTOM).commit();
		UpYun.APIKEY_CUSTOM = aPIKEY_CUSTOM;
	}

	public static void setAPIKEY_HEALTH(String aPIKEY_HEALTH) {
		sp.edit().putString("upyun_apikey_health", aPIKEY_HEALTH).commit();
		UpYun.APIKEY_HEALTH = aPIKEY_HEALTH;
	}

	public static void setAPIKEY_ATTACH(String aPIKEY_ATTACH) {
		sp.edit().putString("upyun_apikey_attach", aPIKEY_ATTACH).commit();
		UpYun.APIKEY_ATTACH = aPIKEY_ATTACH;
	}

	/**
	 * The bucket setters use "upyun_bucket_*" keys, the same names reload reads, so a value set
	 * here survives a later reload.
	 */
	public static void setBUCKET_PHOTO(String bUCKET_PHOTO) {
		sp.edit().putString("upyun_bucket_photo", bUCKET_PHOTO).commit();
		UpYun.BUCKET_PHOTO = bUCKET_PHOTO;
	}

	public static void setBUCKET_DYNAMIC(String bUCKET_DYNAMIC) {
		sp.edit().putString("upyun_bucket_dynamic", bUCKET_DYNAMIC).commit();
		UpYun.BUCKET_DYNAMIC = bUCKET_DYNAMIC;
	}

	public static void setBUCKET_PRODUCT(String bUCKET_PRODUCT) {
		sp.edit().putString("upyun_bucket_product", bUCKET_PRODUCT).commit();
		UpYun.BUCKET_PRODUCT = bUCKET_PRODUCT;
	}

	public static void setBUCKET_CERT(String bUCKET_CERT) {
		sp.edit().putString("upyun_bucket_cert", bUCKET_CERT).commit();
		UpYun.BUCKET_CERT = bUCKET_CERT;
	}

	public static void setBUCKET_AD(String bUCKET_AD) {
		sp.edit().putString("upyun_bucket_ad", bUCKET_AD).commit();
		UpYun.BUCKET_AD = bUCKET_AD;
	}

	public static void setBUCKET_CUSTOM(String bUCKET_CUSTOM) {
		sp.edit().putString("upyun_bucket_custom", bUCKET_CUSTOM).commit();
		UpYun.BUCKET_CUSTOM = bUCKET_CUSTOM;
	}

	public static void setBUCKET_HEALTH(String bUCKET_HEALTH) {
		sp.edit().putString("upyun_bucket_health", bUCKET_HEALTH).commit();
		UpYun.BUCKET_HEALTH = bUCKET_HEALTH;
	}

	/**
	 * BUCKET_ATTACH is also getBucket's fallback, so every unmatched path sees the value set here.
	 */
	public static void setBUCKET_ATTACH(String bUCKET_ATTACH) {
		sp.edit().putString("upyun_bucket_attach", bUCKET_ATTACH).commit();
		UpYun.BUCKET_ATTACH = bUCKET_ATTACH;
	}
	
	
}
