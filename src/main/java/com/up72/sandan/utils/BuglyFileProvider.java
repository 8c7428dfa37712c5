package com.up72.sandan.utils;

import androidx.core.content.FileProvider;

/**
 * 这是一个 ContentProvider
 */
public class BuglyFileProvider extends FileProvider {
}
