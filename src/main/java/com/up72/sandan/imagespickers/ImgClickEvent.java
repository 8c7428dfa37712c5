package com.up72.sandan.imagespickers;

import java.util.List;

/**
 * EventBus event about the picked images: what happened, the item concerned (may be null) and the
 * list as it now stands.
 */
public class ImgClickEvent {
    public enum Type {IMG_CHANGE}

    public final Type type;
    public final Object data;
    public final List<Image> images;

    public ImgClickEvent(Type type, Object data, List<Image> images) {
        this.type = type;
        this.data = data;
        this.images = images;
    }
}
