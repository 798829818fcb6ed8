package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Data of the image-upload answer: the uploaded picture's path.
 */
public class ImgPath implements Serializable {

    public String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
