/*
 * Declares GlideModule as an empty subclass of d_2, adding no members.
 */
package com.example.lobbyview.presentation

import com.bumptech.glide.d_2

class GlideModule : d_2()
