/*
 * Exposes one IShellConfigProvider by delegating every member to the first implementation
 * ServiceLoader finds. The lookup runs once, when the object is initialized, and throws if nothing
 * is found.
 */
package cn.callerio.news.module.arch.api

import cn.callerio.news.basic.utils.logger.AppLogger
import java.util.ServiceLoader

object ShellConfigProvider : IShellConfigProvider by (loadShellConfigProvider())

// Loads the SPI implementation of IShellConfigProvider; there is no proxy fallback, so a missing implementation fails
private fun loadShellConfigProvider(): IShellConfigProvider {
	val clazz = IShellConfigProvider::class.java
	AppLogger.d("YouthDynamicProxyUtils", "loadService: start loading = " + clazz.name)
	/**
	 * The calling thread keeps this context class loader after the function returns.
	 */
	Thread.currentThread().contextClassLoader = clazz.classLoader
	val service: IShellConfigProvider? = try {
		val iterator = ServiceLoader.load(clazz).iterator()
		if (iterator.hasNext()) iterator.next() else null
	} catch (e: Throwable) {
		AppLogger.w(
			"YouthDynamicProxyUtils",
			"loadService: ServiceLoader iteration failed for " + clazz.name +
				", fallback to dynamic proxy. reason=" + e.message
		)
		null
	}
	if (service != null) {
		AppLogger.d(
			"YouthDynamicProxyUtils",
			"loadService: successfully loaded SPI implementation = " + service.javaClass.name
		)
		return service
	}
	/**
	 * IShellConfigProvider is an interface, so this branch is skipped and the RuntimeException
	 * below is thrown.
	 */
	if (!clazz.isInterface) {
		val message = "loadService failed: " + clazz.name +
			" is a class/object but has no physical implementation in the current runtime."
		AppLogger.e("YouthDynamicProxyUtils", message)
		throw IllegalStateException(message)
	}
	AppLogger.w(
		"YouthDynamicProxyUtils",
		"loadService: SPI implementation not found for " + clazz.name + ", fallback to dynamic proxy"
	)
	throw RuntimeException()
}
