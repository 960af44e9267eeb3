/*
 * Copies values between a map keyed by property name and a JavaBean, using the bean's introspected
 * property descriptors. Only properties with a public setter take part when copying into the bean,
 * and only those with a public getter when copying out. copyMapToVO narrows BigInteger map values
 * to the setter's integer type. Both methods log any failure and rethrow it, so a copy may stop
 * partway after some properties have already been written.
 */
package com.evlabex.wms.utils;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This util class is used to perform mapping between object and vo. Ensure your 
 * field from object and vo are matched.
 *
 */

public class VOUtils {
	private static final Logger logger = LoggerFactory.getLogger(VOUtils.class);

	// function to copy field from map(object) to vo
	@SuppressWarnings("unchecked")
	public static void copyMapToVO(Map<String, Object> map, Object vo) throws Exception {
		try {
			@SuppressWarnings("rawtypes")
			Class c = vo.getClass();
			BeanInfo info = Introspector.getBeanInfo(c);
			for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
				Method writer = pd.getWriteMethod();
				// Null values and empty strings in the map are skipped, so the bean keeps its
				// current value for those properties.
				if (writer != null && map.get(pd.getName()) != null && !map.get(pd.getName()).equals("")) {
					// A BigInteger goes to a setter taking Long or long through longValueExact.
					// Every other setter receives it through intValueExact, which throws
					// ArithmeticException when the value does not fit in an int, for example
					// 3000000000. Values of other types are passed to the setter unchanged.
					if (map.get(pd.getName()) instanceof BigInteger) {
						Class<?> paramType = writer.getParameterTypes()[0];
						if (paramType == Long.class || paramType == long.class) {
							writer.invoke(vo, ((BigInteger) map.get(pd.getName())).longValueExact());
						} else {
							writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValueExact());
						}
					} else
						writer.invoke(vo, map.get(pd.getName()));

				}
			}

		} catch (Exception e) {
			logger.error("Error copy map to vo = ", e);
			throw e;
		}

	}

	// function to copy field from vo to map(object)
	public static void copyVOToMap(Object vo, Map<String, Object> map) throws Exception {
		try {
			Class<?> c = vo.getClass();
			BeanInfo info = Introspector.getBeanInfo(c);
			// Introspection also reports the read-only "class" property that comes from getClass,
			// so the map receives a "class" key as well.
			for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
				Method reader = pd.getReadMethod();
				if (reader != null) {
					map.put(pd.getName(), reader.invoke(vo));
				}
			}

		} catch (Exception e) {
			logger.error("Error copy vo to map = ", e);
			throw e;
		}
	}

}
