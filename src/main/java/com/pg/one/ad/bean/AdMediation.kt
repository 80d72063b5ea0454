/*
 * Mediation platforms, each carrying a lowercase name; GROMORE is the only one.
 */
package com.pg.one.ad.bean

/**
 * 聚合平台
 */
enum class AdMediation(val mediationName: String) {
    GROMORE("gromore"),
}
