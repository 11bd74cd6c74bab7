/*
 * Stand-in for the banner widget's page animations (com.youth.banner, 1.4 API): the stand-in
 * Banner takes them without effect.
 */
package com.youth.banner;

public class Transformer {
    public static final Transformer Default = new Transformer();
}
