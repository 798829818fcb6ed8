/*
 * Plain holder for one rule: public fields with matching getters and setters, so field access and
 * accessors reach the same values; ruleCode is boxed and may be null.
 */
package com.dorletro.groupbuyxsm.bean;

import java.io.Serializable;

/**
 * Flash-sale rule of a cart: ruleCode and its expression.
 */
public class InfoSecondKillRuleBeans implements Serializable {

    public Integer ruleCode;
    public String expression;

    public Integer getRuleCode() {
        return ruleCode;
    }

    public void setRuleCode(Integer ruleCode) {
        this.ruleCode = ruleCode;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }
}
