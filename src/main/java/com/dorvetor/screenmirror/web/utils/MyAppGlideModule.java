package com.dorvetor.screenmirror.web.utils;

import u3.a_2;

public final class MyAppGlideModule extends a_2 { }
