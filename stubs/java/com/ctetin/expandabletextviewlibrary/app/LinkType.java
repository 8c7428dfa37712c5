// Replaces com.ctetin.expandabletextviewlibrary.app.LinkType: the kind of span a link click came from.
package com.ctetin.expandabletextviewlibrary.app;

public enum LinkType {
    LINK_TYPE, MENTION_TYPE, SELF
}
