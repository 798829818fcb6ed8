// Stand-in for the Alibaba verification SDK's VerifyType, which no registry here serves.
package com.alibaba.verificationsdk.ui;

public enum VerifyType {
    NOCAPTCHA
}
