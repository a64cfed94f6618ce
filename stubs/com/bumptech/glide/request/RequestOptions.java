// Stand-in for Glide's RequestOptions (an AAR that Maven does not put on the class path): the same
// options as lb.h_2.
package com.bumptech.glide.request;

public class RequestOptions extends lb.h_2 {
    public RequestOptions() { }
}
