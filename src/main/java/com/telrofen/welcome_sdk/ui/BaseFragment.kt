package com.telrofen.welcome_sdk.ui

import androidx.fragment.app.Fragment

/** The base of the SDK's fragments (FragmentWithListener and the screens built on it). */
abstract class BaseFragment : Fragment()
