package com.telrofen.welcome_sdk.data;

/**
 * The image kinds the images call asks for: each constant's name is its key in the request and in
 * the response, and each has the file name its image is saved under in the images directory. No
 * constant is named anywhere in the tree, so none is listed here.
 */
public enum ImageType {
    ;

    private final String imagePath;

    ImageType(String imagePath) {
        this.imagePath = imagePath;
    }

    public static String getImagePath(ImageType imageType) {
        return imageType.imagePath;
    }
}
