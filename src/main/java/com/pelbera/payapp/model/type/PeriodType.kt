package com.pelbera.payapp.model.type

/* 검색 날짜 범위 */
enum class PeriodType { DAY, WEEK, MONTH }
