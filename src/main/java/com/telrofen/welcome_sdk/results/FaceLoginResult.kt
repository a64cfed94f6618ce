package com.telrofen.welcome_sdk.results

/**
 * The face login's result as the selfie screen hands it on (LoginStartMapper's second kind carries
 * one). Nothing in the built code reads or builds its values, so none are named here.
 */
class FaceLoginResult
