package main

import com.valtavik.template.presentation.MainActivity

/**
 * The running web shell V2, kept by CasinoApp (coreComponent, mainActivityRef) so the JS bridge and
 * the game screen can reach it.
 */
class MainFragmentV2Presenter(val activity: MainActivity)
