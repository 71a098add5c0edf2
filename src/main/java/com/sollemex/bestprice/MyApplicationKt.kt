@file:JvmName("MyApplicationKt")

package com.sollemex.bestprice

private val tagName = "AppOpenAdManager"
