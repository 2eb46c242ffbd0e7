/*
 * Holds a single PDF address in its url field.
 */
package com.sina.ggt.httpprovider.data.js;

public class PdfInfo {
    public String url;
}
