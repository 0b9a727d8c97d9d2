/*
 * A checked exception holding only private error-code and message fields.
 */
package com.dorvetor.screenmirror.web.ui.studio.multidownload;

public class DownloadException extends Exception {
  private int errorCode;
  private String errorMessage;
}
