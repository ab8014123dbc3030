package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for the old WeChat SDK (com.tencent.mm.sdk, libammsdk): a share message, its title,
 * description and the object it carries.
 */
public class WXMediaMessage {

    /** What a message can carry, such as a web page. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject object) {
        this.mediaObject = object;
    }
}
