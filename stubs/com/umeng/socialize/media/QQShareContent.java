// Stand-in for the share SDK's QQ share content (the real SDK is not served by any registry).
package com.umeng.socialize.media;

public class QQShareContent extends ShareContent {
}
