<#-- Predefined delimited layout: one line for the header, one per detail row, one for the footer (each with its
     subsection). A line starts with its prefix and the delimiter when prefixes are used; the values follow in the
     order of the file structure lists, joined by the delimiter. Header and footer values come from the top level
     (the group's first record), detail values from each row of data. -->
<#macro line prefix keys values><#if keys?? && keys?has_content><#if prefix?has_content>${prefix}${delimiter}</#if><#list keys as key>${(values[key])!""}<#sep>${delimiter}</#sep></#list>
</#if></#macro>
<@line prefix=prefixHeader! keys=listHeader! values=.vars/><@line prefix=prefixHeaderSS! keys=listHeaderSS! values=.vars/><#list data as row><@line prefix=prefixDetail! keys=listDetail! values=row/><@line prefix=prefixDetailSS! keys=listDetailSS! values=row/></#list><@line prefix=prefixFooter! keys=listFooter! values=.vars/><@line prefix=prefixFooterSS! keys=listFooterSS! values=.vars/>
