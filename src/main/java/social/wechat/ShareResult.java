package social.wechat;

import sdk.core.social.SocialResult;

/** The outcome of a WeChat share check. */
public class ShareResult extends SocialResult {
}
