package com.up72.sandan.imagespickers;

import java.util.List;

/**
 * A view outside the picker that shows the picked images; ImageConfig holds one when set.
 */
public interface ContainerAdapter {
    void refreshData(List<Image> images, ImageLoader imageLoader);
}
