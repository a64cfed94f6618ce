package captcha

/** A screen that shows a block page and takes the result its captcha reports. */
interface BlockCallback
