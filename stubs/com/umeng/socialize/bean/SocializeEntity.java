// Stand-in for the share SDK's entity handed to a share listener (the real SDK is not served
// by any registry); the screens' listeners do not read it.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
