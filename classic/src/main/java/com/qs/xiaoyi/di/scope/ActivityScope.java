package com.qs.xiaoyi.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * <pre>
 *     desc   : 用于给 Activity 的引用添加注解
 *     @Scope 的作用: 用来区分不同 Scope 之间的对象
 * </pre>
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
