/*
 * Encrypts a string with AES-128 in CBC mode under a key derived from a fixed seed. It returns
 * Base64, without line breaks, of a fresh random IV followed by the cipher text.
 */
package com.syvatix.aphone.baseapp.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the saved password: AES/CBC, random IV in front of the cipher text, Base64.
 */
public class AESEncryptor {

	private static final String SEED = "baseapp.passwordFile";

	private static SecretKeySpec key() throws Exception {
		// The key is the first 16 bytes of the seed's SHA-256 digest, so the same key comes back
		// on every call.
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(SEED.getBytes("UTF-8"));
		return new SecretKeySpec(hash, 0, 16, "AES");
	}

	public static String encrypt(String plain) throws Exception {
		byte[] iv = new byte[16];
		// A new IV on each call makes equal inputs encrypt differently.
		new SecureRandom().nextBytes(iv);
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
		byte[] enc = cipher.doFinal(plain.getBytes("UTF-8"));
		// Layout is a 16-byte IV, then the cipher text. For example, a 5-byte input pads to one
		// block, giving 32 bytes before Base64 (44 characters).
		byte[] out = new byte[iv.length + enc.length];
		System.arraycopy(iv, 0, out, 0, iv.length);
		System.arraycopy(enc, 0, out, iv.length, enc.length);
		return Base64.encodeToString(out, Base64.NO_WRAP);
	}
}
