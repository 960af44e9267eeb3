<#-- Predefined fixed-length layout: one line for the header, one per detail row, one for the footer (each with its
     subsection). A line starts with its prefix when prefixes are used; the values, already padded to their
     lengths, follow in the order of the file structure lists with nothing between them. Header and footer values
     come from the top level (the group's first record), detail values from each row of data. -->
<#macro line prefix keys values><#if keys?? && keys?has_content><#if prefix?has_content>${prefix}</#if><#list keys as key>${(values[key])!""}</#list>
</#if></#macro>
<@line prefix=prefixHeader! keys=listHeader! values=.vars/><@line prefix=prefixHeaderSS! keys=listHeaderSS! values=.vars/><#list data as row><@line prefix=prefixDetail! keys=listDetail! values=row/><@line prefix=prefixDetailSS! keys=listDetailSS! values=row/></#list><@line prefix=prefixFooter! keys=listFooter! values=.vars/><@line prefix=prefixFooterSS! keys=listFooterSS! values=.vars/>
