package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Data of the change-password answer; no field is read.
 */
public class ChangePswBean implements Serializable {
}
