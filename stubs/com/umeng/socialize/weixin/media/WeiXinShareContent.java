// Stand-in for the share SDK's 微信好友 share content (the real SDK is not served by any registry).
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.ShareContent;

public class WeiXinShareContent extends ShareContent {
}
