// Stand-in for the share SDK's entity handed to a share listener (the real SDK is not served
// by any registry): it names the share service the share went through.
package com.umeng.socialize.bean;

public class SocializeEntity {

	public final String descriptor;

	public SocializeEntity(String descriptor) {
		this.descriptor = descriptor;
	}
}
