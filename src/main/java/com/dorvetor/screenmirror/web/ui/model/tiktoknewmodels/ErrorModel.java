/*
 * Serializable holder for an error's code and message, annotated with the JSON keys code and
 * message and empty strings until set.
 */
package com.dorvetor.screenmirror.web.ui.model.tiktoknewmodels;

import androidx.annotation.Keep;

import java.io.Serializable;

import json.JsonField;

@Keep
public class ErrorModel implements Serializable {

    @JsonField("code")
    public String code = "";
    @JsonField("message")
    public String message = "";
}
