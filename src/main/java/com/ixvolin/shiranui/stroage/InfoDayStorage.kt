package com.ixvolin.shiranui.stroage

/** 按天存储的数据，每天清空 */
object InfoDayStorage : PrefStorage("cloak_info_day")
