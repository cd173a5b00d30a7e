/*
 * Static helpers for the game's Android side. They read a file into memory, keep values in
 * SharedPreferences, look up manifest metadata and resources through the current Unity activity,
 * send messages to the Unity "GameManager" object and append error records to a file. Every
 * preference read and write uses the preferences file named after the package and puts
 * "SeaBattle__" before the key, so a setter and its matching getter agree when given the same
 * short key. readGameVersionInfo uses those helpers to drop the stored "dhh_version" once the
 * installed app is newer.
 */
package com.meldelia.seabattle.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameUtil {
	
	/**
	 * Reads the whole file in 1024-byte chunks; the result stays null if the file cannot be opened
	 * or a read throws.
	 */
	public static byte[] getBytesFromFile(String filePath) {
		byte[] bytes = null;
		try {
			FileInputStream fin = new FileInputStream(new File(filePath));
			
			ByteArrayOutputStream out = new ByteArrayOutputStream(1024);  
			byte[] temp = new byte[1024];  
			int size = 0;  
			while ((size = fin.read(temp)) != -1) {  
				out.write(temp, 0, size);  
			}
			fin.close();
			out.close();
			bytes = out.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bytes;
	}
	
	public static String getCurrectGameVersion(Context context) {
		String version = getStringValueFromSharedPrefs(context, "dhh_version");
		GameLog.logInfo("获取当前版本：" + version);
		return version;
	}
	
	/**
	 * An absent key reads as 0.
	 */
	public static int getIntegerValueFromSharedPrefs(Context context, String key) {
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt("SeaBattle__" + key, 0);
	}
	
	/**
	 * The result is null in three cases, each logged: the package has no metadata bundle, the key
	 * has no string value, or the package lookup fails.
	 */
	public static String getManifestMeta(Context context, String key) {
		String value = null;
		try {
			ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = appInfo.metaData;
			if (bundle == null) {
				GameLog.logError("not found meta key = " + key);
			} else {
				String metaValue = bundle.getString(key);
				if (metaValue == null) {
					GameLog.logError("not found meta key = " + key);
				} else {
					value = metaValue;
				}
			}
		} catch (NameNotFoundException e) {
			GameLog.logError("NameNotFoundException : not found meta key = " + key);
		}
		return value;
	}
	
	public static int getResourcesId(String resourceType, String resourceName) {
		int resId = UnityPlayer.currentActivity.getResources().getIdentifier(resourceName, resourceType, UnityPlayer.currentActivity.getPackageName());
		// getIdentifier returns 0 when nothing matches; that 0 is still handed back to the caller
		// after logging.
		if (resId == 0) {
			GameLog.logError("找不到" + resourceType + "." + resourceName);
		}
		return resId;
	}
	
	public static String getStringValueFromSharedPrefs(Context context, String key) {
		// An absent key reads as "", which readGameVersionInfo treats as no stored version.
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("SeaBattle__" + key, "");
	}
	
	public static String getText(String textName) {
		int resId = UnityPlayer.currentActivity.getResources().getIdentifier(textName, "string", UnityPlayer.currentActivity.getPackageName());
		return UnityPlayer.currentActivity.getResources().getString(resId);
	}
	
	/**
	 * 把版本value转换成需要的数字：
	 * "1.00.30" -> 10030
	 */
	public static int getVersionNumber(String version) {
		int number = 0;
		
		String[] values = version.split("\\.");
		// Input that does not split into exactly three parts yields 0.
		if (values.length == 3) {
			int v2 = Integer.valueOf(values[1]);
			int v3 = Integer.valueOf(values[2]);
			
			// The first part is copied as text and the other two are padded to two digits, so
			// "1.5.7" becomes "10507". A part over 99 widens the number, so "1.123.4" becomes
			// "112304".
			number = Integer.valueOf(String.format(Locale.US, "%s%02d%02d", values[0], v2, v3));
		}
		return number;
	}
	
	public static Bundle parseJsonString2Bundle(String jsonStr) {
		Bundle bundle = null;
		try
		{
			JSONObject json = new JSONObject(jsonStr);
			bundle = new Bundle();
			JSONArray array = json.names();
			// names() is null for an empty object
			int length = array == null ? 0 : array.length();
			for (int i = 0; i < length; i++) {
				String key = array.getString(i);
				// getString turns non-string values into text, so a number 5 is stored as "5".
				String value = json.getString(key);
				bundle.putString(key, value);
			}
		}
		catch (JSONException e) {
			e.printStackTrace();
			// Malformed JSON gives null rather than a partly filled bundle.
			bundle = null;
		}
		return bundle;
	}
	
	public static void readGameVersionInfo(Context context) {
		// 读取版本；
		String version = getCurrectGameVersion(context);
		if (version.length() > 0) {
			// Only the text before the first "|" is used, as an integer; "105|x" compares as 105.
			version = version.split("\\|")[0];
			int localVersion = Integer.valueOf(version);
			int currentVersion = DeviceUtil.getAppVersionCode(context);
			// For example, a stored 105 against an installed version code of 106 clears the
			// record, so the next read returns "".
			if (localVersion < currentVersion) {
				// 比较本地资源的版本号，如果本地版本比较旧，则清除SharedPreference的版本记录；
				GameUtil.setStringValueToSharedPrefs(context, "dhh_version", "");
			}
		}
	}
	
	public static void sendMessageToUnity3D(String what, Bundle bundle) {
		if (bundle == null) {
			// A null bundle still sends the message, with an empty argument.
			UnityPlayer.UnitySendMessage("GameManager", what, "");
		} else {
			// Builds "k1=v1&k2=v2" in the bundle's key-set order; keys and values are not encoded.
			StringBuilder message = new StringBuilder();
			Iterator<String> iter = bundle.keySet().iterator();
			while (iter.hasNext()) {
				String key = iter.next();
				if (message.length() == 0) {
					message.append(String.format("%s=%s", key, bundle.get(key)));
				} else {
					message.append(String.format("&%s=%s", key, bundle.get(key)));
				}
			}
			UnityPlayer.UnitySendMessage("GameManager", what, message.toString());
		}
	}
	
	public static void setIntegerValueToSharedPrefs(Context context, String key, int value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
		editor.putInt("SeaBattle__" + key, value);
		// commit writes synchronously, so the value is on disk before this returns.
		editor.commit();
	}
	
	public static void setStringValueToSharedPrefs(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
		editor.putString("SeaBattle__" + key, value);
		editor.commit();
	}
	
	public static void writeErrorLog(Context context, String errorCode, String additionalMessage) {
		
		File dir = context.getExternalFilesDir("seabattle");
		// No external storage: there is nowhere to write the log.
		if (dir == null) {
			return;
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(dir + "/errorlog");
		
		// hasContent decides whether a separator goes before the new record.
		boolean hasContent = true;
		if (file.exists()) {
			// 判断文件长度；
			hasContent = file.length() > 0;
		} else {
			hasContent = false;
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
		}
		
		try {
			// Only the additional message is URL-encoded; errorCode is written as given.
			String errorLog = errorCode + "&additionErrorMsg=" + URLEncoder.encode(additionalMessage, "UTF-8");
			FileWriter writer = new FileWriter(file, true);
			// "|^_^|" goes only between records, so the first record in an empty file has no
			// leading separator.
			if (hasContent) {
				writer.write("|^_^|");
			}
			// URL encoding already turned newlines in the message into %0A, so this replacement
			// only affects newlines in errorCode.
			writer.write(errorLog.replace("\n", "\\n"));
			writer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
}
