// Stand-in for the share SDK's QQ空间 share content (the real SDK is not served by any registry).
package com.umeng.socialize.media;

public class QZoneShareContent extends ShareContent {
}
