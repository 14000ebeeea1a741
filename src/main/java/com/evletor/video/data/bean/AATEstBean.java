/*
 * Empty class with no fields, methods or superclass besides Object.
 */
package com.evletor.video.data.bean;

public class AATEstBean  {
}
