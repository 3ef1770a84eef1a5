package com.rentano.diaoyuren.base

/**
 * MVP V层接口基类 公开接口
 */
interface IBaseView
