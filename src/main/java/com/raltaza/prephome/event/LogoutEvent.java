/*
 * Has no fields; the object's type is the whole message.
 */
package com.raltaza.prephome.event;

public class LogoutEvent {
  public LogoutEvent() {
  }
}
