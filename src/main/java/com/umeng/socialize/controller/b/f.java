/*
 * Empty interface that declares no methods, so implementing it adds no behavior.
 */
package com.umeng.socialize.controller.b;

public interface f {

}
