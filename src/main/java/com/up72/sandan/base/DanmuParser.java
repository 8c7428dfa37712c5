/*
 * Subclass of the danmaku library's base parser whose parse returns null rather than a Danmakus
 * collection.
 */
package com.up72.sandan.base;

import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmuParser extends BaseDanmakuParser {

    @Override
    protected Danmakus parse() {
        return null;
    }
}
