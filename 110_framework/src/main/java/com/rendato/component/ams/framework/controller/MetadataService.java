/*
 * Describes service endpoints by reflecting over beans annotated with ServiceController and their
 * declared methods that carry MethodController together with a GET, POST, PUT or DELETE mapping.
 * contructControllerMetadata lists the MethodVOs of one controller, sorted by path.
 * constructMethodMetadata finds one method path and describes its parameters and return type as
 * TypeVOs. Types annotated with VO are instantiated through a no-argument constructor and
 * introspected as JavaBeans. The resulting property maps are cached by type name only for the
 * duration of a single call.
 */
package com.rendato.component.ams.framework.controller;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.MethodController;
import com.rendato.component.ams.framework.annotation.ServiceController;
import com.rendato.component.ams.framework.annotation.VO;
import com.rendato.component.ams.framework.model.InputOutputVO;
import com.rendato.component.ams.framework.model.MethodVO;
import com.rendato.component.ams.framework.model.PropertyVO;
import com.rendato.component.ams.framework.model.TypeVO;

import java.beans.FeatureDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ClassUtils;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.util.UriTemplate;

/**
 * Builds endpoint metadata of the service controllers.
 */

@Service
public class MetadataService {
    /**
     * Map key under which the return type description is stored.
     */
    private static final String KEY_RESULT = "result";
    private static final Logger logger = LoggerFactory.getLogger(MetadataService.class);
    @Autowired
    private ListableBeanFactory listableBeanFactory;


    /**
     * Returns all the method controller metadata of an provided controller.
     *
     * @param paramPath
     * @return
     */
    public List<MethodVO> contructControllerMetadata(String paramPath) {
        Map<String, Object> controllers = listableBeanFactory.getBeansWithAnnotation(ServiceController.class);
        //loop over the controller beans and construct controller metadata
        List<MethodVO> methodVOList = new ArrayList<>();
        Iterator<Map.Entry<String, Object>> itr = controllers.entrySet().iterator();
        while (itr.hasNext()) {
            Map.Entry<String, Object> en = itr.next();
            Class<?> clz = en.getValue().getClass();
            // Exact string comparison against the first @RequestMapping value declared on the
            // bean's class.
            String requestPath = clz.getDeclaredAnnotation(RequestMapping.class).value()[0];
            if (requestPath.equals(paramPath)) {
                // getDeclaredMethods excludes inherited methods, so only methods declared on the
                // controller class itself can be listed.
                for (Method method : clz.getDeclaredMethods()) {
                    MethodVO methodVO = constructMethod(method);
                    if (methodVO != null) {
                        methodVOList.add(methodVO);
                    }
                }
            }
        }
        // Gives a deterministic order, since getDeclaredMethods returns methods in no particular
        // order.
        methodVOList.sort(Comparator.comparing(MethodVO::getPath));
        return methodVOList;
    }


    /**
     * Returns input and output metadata for an endpoint.
     *
     * @param paramPath
     * @return
     */
    public InputOutputVO constructMethodMetadata(String paramPath) {
        Map<String, Object> controllers = listableBeanFactory.getBeansWithAnnotation(ServiceController.class);
        //loop over the controller beans and construct controller metadata
        Map<String, Map<String, PropertyVO>> cachePropMap = new HashMap<>();
        InputOutputVO ioVO = new InputOutputVO();
        Iterator<Map.Entry<String, Object>> itr = controllers.entrySet().iterator();

        while (itr.hasNext()) {
            Map.Entry<String, Object> en = itr.next();

            for (Method m : en.getValue().getClass().getDeclaredMethods()) {
                MethodVO methodVO = constructMethod(m);
                if (methodVO != null) {
                    String path = methodVO.getPath();
                    // The search is not scoped to one controller. The break leaves only the
                    // current controller's method loop, so a later controller declaring the same
                    // path overwrites the input and output set here.
                    if (path != null && path.equals(paramPath)) {
                        // got the method, construct input and output metadata
                        ioVO.setInput(constructParameters(m.getParameters(), methodVO.getTemplateVariableNames(), cachePropMap));
                        ioVO.setOutput(constructReturn(m.getGenericReturnType(), cachePropMap));
                        break;
                    }
                }
            }

        }
        // When no method matches, the returned object has neither input nor output set.
        return ioVO;
    }

    /**
     * Construct MethodVO.
     *
     * @param method
     * @return
     */
    private MethodVO constructMethod(final Method method) {
        // A method needs MethodController; the first of GET, POST, PUT and DELETE found wins, and
        // any other mapping yields null.
        if (method.isAnnotationPresent(MethodController.class)) {
            if (method.isAnnotationPresent(GetMapping.class)) {
                return constructMethodVO(method.getAnnotation(GetMapping.class).value()[0], RequestMethod.GET.name(), true);
            } else if (method.isAnnotationPresent(PostMapping.class)) {
                return constructMethodVO(method.getAnnotation(PostMapping.class).value()[0], RequestMethod.POST.name(), false);

            } else if (method.isAnnotationPresent(PutMapping.class)) {
                return constructMethodVO(method.getAnnotation(PutMapping.class).value()[0], RequestMethod.PUT.name(), false);

            } else if (method.isAnnotationPresent(DeleteMapping.class)) {
                return constructMethodVO(method.getAnnotation(DeleteMapping.class).value()[0], RequestMethod.DELETE.name(), true);
            }
        }
        return null;
    }
    /**
     * getVarNames is true for GET and DELETE. For example, "/items/{id}/parts/{partId}" yields
     * ["id", "partId"].
     */
    private MethodVO constructMethodVO(final String path, final String httpMethod, final boolean getVarNames){
        MethodVO methodVO = new MethodVO();
        methodVO.setPath(path);
        methodVO.setMethod(httpMethod);
        if(getVarNames) {
            UriTemplate uriTemplate = new UriTemplate(path);
            methodVO.setTemplateVariableNames(uriTemplate.getVariableNames());
        }

        return methodVO;
    }
    /**
     * Construct InputVO.
     *
     * @param parameters
     * @return
     */
    private Map<String, TypeVO> constructParameters(final Parameter[] parameters, final List<String> varNames, final Map<String, Map<String, PropertyVO>> cachePropMap) {
        // LinkedHashMap keeps entries in parameter or template-variable order.
        Map<String, TypeVO> map = new LinkedHashMap<>();
        if (varNames == null || varNames.isEmpty()) {
            for (Parameter param : parameters) {
                // Parameter names are the declared ones only when the class was compiled with
                // -parameters; otherwise they read arg0, arg1 and so on.
                map.put(param.getName(), constructType(param.getParameterizedType(), cachePropMap));
            }
        } else {
            // check against they path variable annotation of the params  for each var name in the url.
            for (String varName : varNames) {
                Type type = null;
                for (Parameter param : parameters) {
                    if (param.isAnnotationPresent(PathVariable.class)) {
                        String pathVarName = param.getAnnotation(PathVariable.class).value();
                        if (varName.equals(pathVarName)) {
                            type = param.getParameterizedType();
                            break;
                        }
                    }

                }
                // A variable without a matching parameter is described as String.
                map.put(varName, constructType(type == null ? String.class : type, cachePropMap));

            }
        }


        return map;
    }


    /**
     * Construct OutputVO.
     *
     * @param genericReturnType
     * @return
     */
    private Map<String, TypeVO> constructReturn(final Type genericReturnType, final Map<String, Map<String, PropertyVO>> cachePropMap) {
        Map<String, TypeVO> map = new HashMap<>();
        // The single entry is keyed "result".
        map.put(KEY_RESULT, constructType(genericReturnType, cachePropMap));
        return map;
    }

    /**
     * Construct TypeVO.
     *
     * @param type
     * @return
     */
    private TypeVO constructType(final Type type, final Map<String, Map<String, PropertyVO>> cachePropMap) {

        try {
            if (type instanceof ParameterizedType) {
                return mapParameterizedType((ParameterizedType) type, cachePropMap);
            } else {
                return mapType(type, cachePropMap);
            }
        } catch (Exception e) {
           // Any reflection or instantiation failure is logged, and the entry then holds null
           // instead of a TypeVO.
           logger.error("Error constructing metadata", e);
        }
        return null;
    }

    /**
     * create type VO from a class Type(plain class or array declaration)
     *
     * @param type
     * @return
     */
    private TypeVO mapType(final Type type, final Map<String, Map<String, PropertyVO>> cachePropMap) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        TypeVO typeVO = new TypeVO();
        String typeArgName = type.getTypeName();
        // if it is array class type , just set the type to Object
        if (isArray(type)) {
            typeVO.setArray(true);
            typeVO.setType(Object.class.getName());
        } else {
            typeVO.setType(typeArgName);
        }
        if (((Class) type).isAnnotationPresent(VO.class)) {
            if (cachePropMap.containsKey(typeArgName)) {
                typeVO.setProperties(cachePropMap.get(typeArgName));
            } else {
                // Requires an accessible no-argument constructor. The instance serves only to
                // reach its class for introspection.
                typeVO.setProperties(beanToMap(Class.forName(typeArgName).newInstance()));
                cachePropMap.put(typeArgName, typeVO.getProperties());
            }
        }
        return typeVO;
    }

    /**
     * create typeVO for parameterized Type. Support only single type parameter for each
     *
     * @param aType
     * @param cachePropMap
     * @return
     * @throws InstantiationException
     * @throws ClassNotFoundException
     */
    private TypeVO mapParameterizedType(final ParameterizedType aType, final Map<String, Map<String, PropertyVO>> cachePropMap) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Only the first type argument is described. List<OrderVO> gives type OrderVO with the
        // array flag, while ResponseEntity<OrderVO> gives OrderVO without it. A nested argument
        // such as List<List<X>> is not a Class, so the cast below throws and constructType returns
        // null.
        Type actTypeArg = aType.getActualTypeArguments()[0];
        String actTypeArgName = actTypeArg.getTypeName();
        TypeVO typeVO = new TypeVO();
        typeVO.setType(actTypeArgName);
        if (isArray(aType.getRawType())) {
            typeVO.setArray(true);
        }
        if (((Class) actTypeArg).isAnnotationPresent(VO.class)) {

            if (cachePropMap.containsKey(actTypeArgName)) {
                typeVO.setProperties(cachePropMap.get(actTypeArgName));
            } else {
                typeVO.setProperties(beanToMap(Class.forName(actTypeArgName).newInstance()));
                cachePropMap.put(actTypeArgName, typeVO.getProperties());
            }
        }
        return typeVO;
    }

    private boolean isArray(final Type type) {
        // True for Java arrays and for any class assignable to Iterable, such as List or Set.
        return (Iterable.class.isAssignableFrom((Class) type) || ((Class) type).isArray());

    }

    /**
     * Returns the field and its type in a map for a given object.
     *
     * @param param
     * @return
     */
    private Map<String, PropertyVO> beanToMap(final Object param) {

        try {
            // Introspection stops at Object, so getClass is not a property. Only properties with a
            // getter are kept, and nested VO properties are reported by type name only, without
            // being expanded.
            return Arrays.asList(Introspector.getBeanInfo(param.getClass(), Object.class).getPropertyDescriptors()).stream()
                    .filter(pd -> Objects.nonNull(pd.getReadMethod()))
                    .collect(
                            Collectors.toMap(
                                    FeatureDescriptor::getName, pd -> {
                                        PropertyVO propVO = new PropertyVO();
                                        try {
                                            // Mandatory is read from a field with the property's
                                            // name in the class declaring the getter. If no such
                                            // field exists, the error is logged and the property
                                            // is still listed, without the mandatory flag.
                                            Field field = pd.getReadMethod().getDeclaringClass().getDeclaredField(pd.getName());
                                            if (field.isAnnotationPresent(Mandatory.class)) {
                                                propVO.setMandatory(true);
                                                propVO.setMandatoryValue(field.getDeclaredAnnotation(Mandatory.class).value());
                                            }
                                        } catch (Exception e1) {
                                            logger.error("Error get mandatory annotation value from field ", e1);
                                        }

                                        // Primitive types are reported as their wrappers, so int
                                        // becomes java.lang.Integer.
                                        propVO.setType(ClassUtils.resolvePrimitiveIfNecessary(pd.getPropertyType()).getName());
                                        return propVO;
                                    }));

        } catch (IntrospectionException e) {
            // A class that cannot be introspected is described with no properties instead of
            // failing the whole request.
            return Collections.emptyMap();
        }
    }


}
