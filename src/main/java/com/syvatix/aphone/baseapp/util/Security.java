/*
 * Hashes a string's UTF-8 bytes with SHA-1 or MD5 and returns lowercase hex, wrapping the checked
 * exceptions in IllegalStateException.
 */
package com.syvatix.aphone.baseapp.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest algorithms, as lowercase hex.
 */
public class Security {

	public static String GetShaCode(String str) {
		return digest("SHA-1", str);
	}

	public static String GetMD5Code(String str) {
		return digest("MD5", str);
	}

	private static String digest(String algorithm, String str) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance(algorithm).digest(str.getBytes("UTF-8"))) {
				// Masking to 0..255 gives every byte two digits, e.g. -1 becomes ff. SHA-1 yields
				// 40 characters and MD5 yields 32.
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
