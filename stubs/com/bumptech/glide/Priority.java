// Stand-in for Glide's Priority (an AAR that Maven does not put on the class path).
package com.bumptech.glide;

public enum Priority { IMMEDIATE, HIGH, NORMAL, LOW }
