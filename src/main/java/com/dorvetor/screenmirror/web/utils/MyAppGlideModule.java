/*
 * Subclasses Glide's AppGlideModule without overriding anything, keeping every default.
 */
package com.dorvetor.screenmirror.web.utils;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule { }
