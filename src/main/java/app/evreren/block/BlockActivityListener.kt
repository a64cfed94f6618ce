package app.evreren.block

import captcha.BlockListener

/** The session behind a block screen: hears its captcha's result and its closing. */
interface BlockActivityListener : BlockListener
