// Stand-in for Glide's DiskCacheStrategy (an AAR that Maven does not put on the class path): the
// strategies of xa.s_2 under their real and shrunk names.
package com.bumptech.glide.load.engine;

import xa.s_2;

public abstract class DiskCacheStrategy extends s_2 {
    public static final s_2 ALL = s_2.a;
    public static final s_2 NONE = s_2.b;
    public static final s_2 DATA = s_2.c;
    public static final s_2 RESOURCE = s_2.d;
    public static final s_2 AUTOMATIC = s_2.e;
    public static final s_2 a = s_2.a;
    public static final s_2 b = s_2.b;
    public static final s_2 c = s_2.c;
    public static final s_2 d = s_2.d;
    public static final s_2 e = s_2.e;

    private DiskCacheStrategy() { super("", false, false); }
}
