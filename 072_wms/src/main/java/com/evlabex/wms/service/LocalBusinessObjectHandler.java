/*
 * Finds a service bean by name in the Spring context and invokes a public method on it, chosen by
 * name and argument types. call first validates both names, then looks up the bean, picks the
 * method through getMethod and invokes it, unwrapping exceptions thrown inside the target. Spring
 * sets the context through setApplicationContext before any call.
 */
package com.evlabex.wms.service;

import com.rendato.component.common.helper.StringUtils;
import com.rendato.component.common.helper.exceptions.ApplicationException;
import com.rendato.component.common.helper.exceptions.BusinessException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

@Component
public class LocalBusinessObjectHandler extends AbstractBusinessObjectHandler implements ApplicationContextAware {
	private ApplicationContext context;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		this.context = applicationContext;
	}

	@Override
	public boolean validService(String serviceName) {
		return context.containsBean(serviceName);
	}

	@Override
	public Object call(String serviceName, String methodName, Boolean isIgnoreError, Object[] paramObject) throws Exception {
		checkParameter(serviceName, methodName);
		if (validService(serviceName)) {
			Object service = context.getBean(serviceName);
			Method method = getMethod(service, methodName, paramObject);
			try {
				return method.invoke(service, paramObject);
			} catch (IllegalAccessException ia) {
				throw new Exception("Unable to Access Method [" + serviceName + ":" + methodName + "]", ia);
			} catch (InvocationTargetException ite) {
				// A null or false isIgnoreError rethrows the target's own exception instead of the
				// reflection wrapper; true discards the error and returns null.
				if (isIgnoreError == null || isIgnoreError.booleanValue() == false) {
					Throwable cause = ite.getCause();
					if (cause instanceof Exception) {
						throw (Exception) cause;
					}
					if (cause instanceof ApplicationException) {
						throw (ApplicationException) cause;
					}
					if (cause instanceof BusinessException) {
						throw (BusinessException) cause;
					}
					throw new Exception(cause);
				}
				return null;
			}
		}
		// Reached only when the context holds no bean of that name.
		throw new Exception("Unable to Find Service [" + serviceName + "]");
	}

	protected Method getMethod(Object service, String methodName, Object[] paramObject) {
		// getMethods covers public methods, inherited ones included. The first method whose name,
		// parameter count and per-position assignability all match is chosen, in the order
		// getMethods returns them, which is not specified. ClassUtils.isAssignableValue accepts
		// null for any non-primitive parameter and a wrapper such as Integer for an int parameter.
		Method[] methods = service.getClass().getMethods();
		for (Method method : methods) {
			if (methodName.equals(method.getName())) {
				Class[] paramTypes = method.getParameterTypes();
				if (paramTypes.length == paramObject.length) {
					boolean valid = true;
					for (int i = 0; i < paramTypes.length; i++) {
						if (!ClassUtils.isAssignableValue(paramTypes[i], paramObject[i])) {
							valid = false;
							break;
						}
					}
					if (valid) {
						return method;
					}
				}
			}
		}
		throw new ApplicationException("Unable to Find Matching Method [" + methodName + "]");
	}

	protected void checkParameter(String serviceName, String methodName) {
		// Both names must pass StringUtils.hasValue before any bean lookup; otherwise
		// ApplicationException is thrown.
		if (!StringUtils.hasValue(serviceName)) {
			throw new ApplicationException("Service Name is Mandatory");
		}
		if (!StringUtils.hasValue(methodName)) {
			throw new ApplicationException("Method Name is Mandatory");
		}
	}
}
