-- Tables of the jobs, applied at start (spring.sql.init).
-- The DAOs bind flags such as HAS_CHANNEL_TENANT as BOOLEAN and their given SQL compares them with 1 and 0.
CREATE OR REPLACE FUNCTION wms_boolean_equals_integer(flag boolean, number integer) RETURNS boolean AS 'SELECT flag = (number <> 0)' LANGUAGE sql IMMUTABLE;
DROP OPERATOR IF EXISTS = (boolean, integer);
CREATE OPERATOR = (LEFTARG = boolean, RIGHTARG = integer, FUNCTION = wms_boolean_equals_integer);
-- The given activity-log SQL cuts timestamps to their day with TRUNC(date), as other databases do.
CREATE OR REPLACE FUNCTION trunc(moment timestamp) RETURNS timestamp AS 'SELECT date_trunc(''day'', moment)' LANGUAGE sql IMMUTABLE;
-- >>> 112_mobileServer
CREATE TABLE IF NOT EXISTS tbl_mobile (serial_no VARCHAR(34) PRIMARY KEY, activation_key VARCHAR(255), data_field VARCHAR(2000), status INTEGER NOT NULL DEFAULT 0, last_activity TIMESTAMP, date_registered TIMESTAMP, challenge_no VARCHAR(255), generated_date TIMESTAMP, retry INTEGER NOT NULL DEFAULT 0, tokens VARCHAR(255), signature VARCHAR(255));
CREATE TABLE IF NOT EXISTS tbl_mobile_token (name VARCHAR(255) PRIMARY KEY, description VARCHAR(255), lenient BIGINT NOT NULL DEFAULT 0);
CREATE TABLE IF NOT EXISTS tbl_mobile_token_fields (label VARCHAR(255) PRIMARY KEY, length INTEGER NOT NULL DEFAULT 0, fieldtype INTEGER NOT NULL DEFAULT 0, pos INTEGER NOT NULL DEFAULT 0, mandatory INTEGER NOT NULL DEFAULT 0, token_name VARCHAR(255));
INSERT INTO tbl_mobile_token VALUES ('Token1', 'Challenge Response', 60000) ON CONFLICT DO NOTHING;
INSERT INTO tbl_mobile_token_fields VALUES ('Challenge', 10, 2, 0, 1, 'Token1') ON CONFLICT DO NOTHING;
CREATE TABLE IF NOT EXISTS tbl_mobile_otp (id VARCHAR(36) PRIMARY KEY, serial_no VARCHAR(34), otp VARCHAR(255), expired_date TIMESTAMP);
CREATE TABLE IF NOT EXISTS tbl_mobile_challenge (id VARCHAR(36) PRIMARY KEY, serial_no VARCHAR(34), challenge VARCHAR(255), generated_date TIMESTAMP, expired_date TIMESTAMP);
CREATE TABLE IF NOT EXISTS tbl_mobile_history (id VARCHAR(36) PRIMARY KEY, corp_id VARCHAR(255), user_id VARCHAR(255), serial_no VARCHAR(34), description VARCHAR(255), date_stamp TIMESTAMP, result VARCHAR(2000));
-- <<< 112_mobileServer
-- >>> 038_bointernationalbankservice
CREATE TABLE IF NOT EXISTS tbl_base_international_bnk_v_1_0 (
    clearing_code VARCHAR,
    national_org_code VARCHAR,
    name VARCHAR,
    swift_code VARCHAR,
    id VARCHAR,
    fk_nat_org_dir VARCHAR,
    fk_country VARCHAR,
    created_by VARCHAR,
    bank_city VARCHAR,
    created_date TIMESTAMP,
    is_active BOOLEAN,
    updated_by VARCHAR,
    updated_date TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_organization_directory_channel_tenant_v_1_0 (
    id VARCHAR,
    fk_model VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_organization_directory_v_1_0 (
    name VARCHAR,
    code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_country_v_1_0 (
    name VARCHAR,
    code VARCHAR,
    is_delete BOOLEAN,
    is_active BOOLEAN
);
CREATE TABLE IF NOT EXISTS tbl_base_national_org_directory_v_1_0 (
    code VARCHAR,
    name VARCHAR,
    is_active BOOLEAN,
    is_delete BOOLEAN
);
CREATE TABLE IF NOT EXISTS tbl_base_country_channel_tenant_v_1_0 (
    fk_model VARCHAR,
    fk_channel_tenant VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_channel_tenant_v_1_0 (
    id VARCHAR,
    fk_tenant VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_tenant_v_1_0 (
    code VARCHAR
);
-- <<< 038_bointernationalbankservice
-- >>> 043_botaxcodemaintenanceservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_tax_channel_tenant_v_1_0 (
    fk_tax_code VARCHAR,
    fk_channel_tenan VARCHAR,
    id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_tax_code_maintenance_v_1_0 (
    tax_code VARCHAR,
    tax_name VARCHAR,
    channel_display VARCHAR,
    is_delete BOOLEAN,
    created_by VARCHAR,
    created_date TIMESTAMP,
    updated_by VARCHAR,
    updated_date TIMESTAMP
);
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_channel_v_1_0 (
    code VARCHAR,
    name VARCHAR
);
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
-- <<< 043_botaxcodemaintenanceservice
-- >>> 039_bonewsandinformationservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_news_and_information_tenant_v_1_0 (
    fk_bo_news_and_infor VARCHAR,
    fk_tenant VARCHAR,
    active_from TIMESTAMP,
    active_to TIMESTAMP,
    created_by VARCHAR,
    created_date TIMESTAMP,
    product_display_name VARCHAR,
    brief_description VARCHAR,
    image_filename VARCHAR,
    image TEXT,
    updated_by VARCHAR,
    updated_date TIMESTAMP,
    id VARCHAR,
    html_content TEXT,
    fk_product_category VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_news_and_information_v_1_0 (
    id VARCHAR,
    fk_news_info_type VARCHAR,
    fk_channel VARCHAR,
    tenant_display VARCHAR,
    name VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_news_and_information_type_v_1_0 (
    code VARCHAR,
    name VARCHAR
);
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_type VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS description VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_category VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS channel_display VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS is_active BOOLEAN;
CREATE TABLE IF NOT EXISTS tbl_base_product_category_v_1_0 (
    name VARCHAR,
    code VARCHAR
);
-- <<< 039_bonewsandinformationservice
-- >>> 018_bankencryptionkeyservice
CREATE TABLE IF NOT EXISTS tbl_base_bank_encryption_key_maintenance_v_1_0 (
    passphrase varchar,
    created_by varchar,
    pgp_private_key varchar,
    created_date timestamp,
    pgp_public_key varchar,
    updated_by varchar,
    pgp_public_key_file text,
    gp_private_key_file text,
    updated_date timestamp,
    passphrase_file text,
    id varchar,
    is_delete varchar
);
-- <<< 018_bankencryptionkeyservice
-- >>> 020_bankforexlimitusageservice
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
CREATE TABLE IF NOT EXISTS tbl_base_currency_v_1_0 (
    code varchar,
    name varchar,
    is_active boolean,
    is_delete boolean
);
CREATE TABLE IF NOT EXISTS tbl_base_bnk_forex_limit_channel_tenant_v_1_0 (
    usage_eqvln numeric,
    max_sell_limit numeric,
    max_buy_limit numeric,
    usage numeric,
    id varchar,
    fk_curr_chan_tnt varchar,
    update_date timestamp,
    update_by varchar,
    cover_usage numeric
);
CREATE TABLE IF NOT EXISTS tbl_base_currency_channel_tenant_v_1_0 (
    id varchar,
    fk_channel_tenant varchar,
    fk_model varchar
);
-- <<< 020_bankforexlimitusageservice
-- >>> 022_boaccountmaintenanceservice
CREATE TABLE IF NOT EXISTS tbl_base_pcc_corp_v_1_0 (
    id varchar,
    name varchar,
    is_delete boolean,
    tenant_display varchar,
    channel_display varchar,
    handling_officer varchar,
    email_2 varchar,
    email_1 varchar,
    phone_no varchar,
    max_user_count varchar,
    fk_main_tenant varchar,
    is_approver boolean,
    status boolean,
    post_cd varchar,
    is_maker boolean,
    servicing_branch varchar,
    created_by varchar,
    industry_segment varchar,
    created_dt timestamp,
    business_unit varchar,
    address_3 varchar,
    fax_no varchar,
    is_releaser boolean,
    updated_by varchar,
    tax_id_no varchar,
    updated_dt timestamp,
    is_verifier boolean,
    address_1 varchar,
    address_2 varchar,
    fk_city varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_corp_channel_tenant_v_1_0 (
    fk_corp varchar,
    fk_channel_tenant varchar,
    is_special boolean,
    allow_non_swift_bank varchar,
    encryption varchar,
    auth_challenge_type varchar,
    custom_encryption_ke varchar,
    public_key_file_name varchar,
    file_type_encryption varchar,
    id varchar,
    encryption_method varchar,
    public_key_value varchar,
    fk_package_chnnl_tnt varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_corp_account_v_1_0 (
    is_debit boolean,
    is_credit boolean,
    is_inquiry boolean,
    fk_corp varchar,
    fk_account varchar,
    acct_alias_display varchar,
    account_alias varchar,
    acct_display varchar,
    updated_by varchar,
    updated_dt timestamp,
    created_by varchar,
    created_dt timestamp,
    debit_limit numeric,
    id varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_account_v_1_0 (
    host_cif_id varchar,
    account_no varchar,
    last_sync timestamp,
    fk_prod_type varchar,
    fk_tenant varchar,
    fk_account_type varchar,
    status varchar,
    inactive_reason varchar,
    inactive_since timestamp,
    inactive_by varchar,
    fk_currency varchar,
    account_name varchar,
    fk_branch varchar,
    is_debit boolean,
    is_credit boolean,
    is_inquiry boolean
);
CREATE TABLE IF NOT EXISTS tbl_base_product_type_v_1_0 (
    name varchar,
    code varchar,
    is_active boolean,
    is_delete boolean
);
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_active boolean;
CREATE TABLE IF NOT EXISTS tbl_base_account_type_v_1_0 (
    name varchar,
    code varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_branch_v_1_0 (
    name varchar,
    code varchar
);
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS is_active boolean;
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
CREATE TABLE IF NOT EXISTS tbl_base_city_v_1_0 (
    name varchar,
    code varchar,
    fk_parent_model varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_state_v_1_0 (
    name varchar,
    code varchar,
    fk_parent_model varchar
);
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
CREATE TABLE IF NOT EXISTS tbl_base_industry_segment_v_1_0 (
    code varchar,
    name varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_business_unit_v_1_0 (
    code varchar,
    name varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_handling_officer_v_1_0 (
    code varchar,
    name varchar
);
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_type varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS channel_display varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_category varchar;
CREATE TABLE IF NOT EXISTS tbl_base_channel_type_v_1_0 (
    code varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_package_channel_tenant_v_1_0 (
    id varchar,
    fk_bo_package varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_package_v_1_0 (
    code varchar,
    name varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_v_1_0 (
    mobile_phone_no varchar,
    user_id varchar,
    id varchar,
    email_addr varchar,
    user_name varchar,
    device_number varchar,
    fk_role_id varchar,
    fk_corp_id varchar,
    corp_admin_flag boolean,
    is_delete boolean
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_auth_device_v_1_1 (
    token_type varchar,
    fk_pcc_user varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_role_v_1_0 (
    code varchar,
    name varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_corp_contact_v_1_0 (
    mobile_phone_no varchar,
    fax_no varchar,
    email_address varchar,
    id varchar,
    phone_no varchar,
    name varchar,
    fk_corp varchar
);
-- <<< 022_boaccountmaintenanceservice
-- >>> 023_boactivitylogservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202401 (
    id varchar,
    dtl_id varchar,
    mnu_cd varchar,
    mnu_nm varchar,
    is_success varchar,
    err_map_nm varchar,
    actn_typ_cd varchar,
    actn_typ_nm varchar,
    actn_by_id varchar,
    actn_by_nm varchar,
    actn_dt timestamp,
    log_dt timestamp,
    channel_display varchar,
    tenant_display varchar,
    has_channel_tenant boolean,
    display_value varchar,
    branch_code varchar,
    division_code varchar,
    flow_id_detail varchar,
    page_id_detail varchar,
    menu_id_detail varchar,
    reason varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202401 (
    id varchar,
    fk_channel_tenant varchar,
    fk_bo_actv_parent varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202402 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202402 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202403 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202403 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202404 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202404 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202405 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202405 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202406 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202406 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202407 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202407 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202408 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202408 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202409 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202409 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202410 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202410 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202411 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202411 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202412 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202412 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202501 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202501 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202502 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202502 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202503 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202503 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202504 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202504 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202505 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202505 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202506 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202506 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202507 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202507 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202508 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202508 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202509 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202509 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202510 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202510 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202511 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202511 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202512 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202512 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202601 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202601 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202602 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202602 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202603 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202603 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202604 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202604 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202605 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202605 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202606 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202606 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202607 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202607 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202608 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202608 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202609 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202609 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202610 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202610 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202611 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202611 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202612 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202612 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202701 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202701 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202702 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202702 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202703 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202703 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202704 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202704 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202705 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202705 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202706 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202706 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202707 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202707 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202708 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202708 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202709 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202709 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202710 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202710 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202711 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202711 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_log_parent_v_1_0_202712 (LIKE tbl_base_bo_actv_log_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_bo_actv_ch_tenant_v_1_0_202712 (LIKE tbl_base_bo_actv_ch_tenant_v_1_0_202401);
-- <<< 023_boactivitylogservice
-- >>> 024_boadviceeditorservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_advice_editor_v_1_0 (
    tenant_display varchar,
    advice_lang_display varchar,
    advice_type_display varchar,
    template_nm_display varchar,
    channel_display varchar,
    template_code varchar,
    created_by varchar,
    updated_by varchar,
    created_dt timestamp,
    updated_dt timestamp
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_advice_editor_channel_tenant_v_1_0 (
    fk_advice_editor varchar,
    fk_channel_tenant varchar,
    id varchar
);
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
CREATE TABLE IF NOT EXISTS tbl_base_bo_advice_editor_detail_v_1_0 (
    fk_adv_edt_chnl_tnt varchar,
    template_name varchar,
    advice_language varchar,
    advice_type varchar,
    content_long text,
    is_all_corp boolean,
    id varchar,
    content_short text,
    is_active boolean
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_advice_editor_detail_corp_v_1_0 (
    id varchar,
    fk_adv_edt_detail varchar,
    fk_corp_chnl_tnt varchar
);
ALTER TABLE tbl_base_pcc_corp_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_pcc_corp_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_corp varchar;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
-- <<< 024_boadviceeditorservice
-- >>> 025_boapprovalmatrixservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_appr_mtrx_menu_v_1_0 (
    same_division boolean,
    total_no_of_approval integer,
    is_need_approval boolean,
    id varchar,
    same_branch boolean,
    fk_bo_menu varchar,
    created_by varchar,
    is_sequential boolean,
    created_date timestamp,
    updated_by varchar,
    updated_date timestamp
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_menu_v_1_0 (
    name varchar,
    code varchar,
    menu_type_code varchar,
    parent_menu_code varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_menu_channel_tenant_v_1_0 (
    fk_bo_menu varchar,
    fk_channel_tenant varchar,
    id varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_appr_mtrx_seq_v_1_0 (
    no_of_approval integer,
    id varchar,
    fk_bo_appr_mtrx_menu varchar,
    idx integer
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_appr_mtrx_ug_v_1_0 (
    fk_bo_user_group varchar,
    fk_bo_appr_mtrx_seq varchar,
    id varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_group_v_1_0 (
    code varchar,
    name varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_ug_v_1_0 (
    fk_bo_user_group varchar,
    fk_bo_user varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_ug_channel_tenant_v_1_0 (
    fk_bo_user_group varchar,
    id varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_ug_menu_channel_tenant_v_1_0 (
    fk_bo_ug_ch_tenant varchar,
    fk_bo_mnu_ch_tenant varchar
);
-- <<< 025_boapprovalmatrixservice
-- >>> 026_boatmlocationservice
CREATE TABLE IF NOT EXISTS tbl_base_atm_location_v_1_0 (
    fk_tenant varchar,
    atm_code varchar,
    name varchar,
    code varchar,
    atm_service_display varchar,
    is_delete boolean,
    created_by varchar,
    created_date timestamp,
    postcode varchar,
    phone_no varchar,
    fk_city varchar,
    email varchar,
    fk_country varchar,
    address_3 varchar,
    status varchar,
    fax_no varchar,
    note varchar,
    updated_by varchar,
    updated_date timestamp,
    address_1 varchar,
    address_2 varchar,
    remark varchar
);
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
CREATE TABLE IF NOT EXISTS tbl_base_atm_location_service_v_1_0 (
    fk_atm_location varchar,
    fk_atm_service varchar,
    id varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_atm_service_v_1_0 (
    name varchar,
    code varchar,
    is_active boolean,
    is_delete boolean
);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS fk_parent_model varchar;
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS is_active boolean;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS is_active boolean;
CREATE TABLE IF NOT EXISTS tbl_base_atm_service_channel_tenant_v_1_0 (
    fk_model varchar,
    fk_channel_tenant varchar
);
ALTER TABLE tbl_base_country_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_model varchar;
ALTER TABLE tbl_base_country_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant varchar;
CREATE TABLE IF NOT EXISTS tbl_base_city_channel_tenant_v_1_0 (
    fk_model varchar,
    fk_channel_tenant varchar
);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS fk_parent_model varchar;
CREATE TABLE IF NOT EXISTS tbl_base_state_channel_tenant_v_1_0 (
    fk_model varchar,
    fk_channel_tenant varchar
);
-- <<< 026_boatmlocationservice
-- >>> 046_bousergroupservice
ALTER TABLE tbl_base_bo_user_group_v_1_0 ADD COLUMN IF NOT EXISTS is_advance_setting BOOLEAN;
ALTER TABLE tbl_base_bo_user_group_v_1_0 ADD COLUMN IF NOT EXISTS description VARCHAR;
ALTER TABLE tbl_base_bo_user_group_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR;
ALTER TABLE tbl_base_bo_user_group_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_bo_user_group_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_bo_user_group_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR;
ALTER TABLE tbl_base_bo_user_group_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_ug_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_bo_ug_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_read BOOLEAN;
ALTER TABLE tbl_base_bo_ug_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_update BOOLEAN;
ALTER TABLE tbl_base_bo_ug_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_ug_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_create BOOLEAN;
ALTER TABLE tbl_base_bo_ug_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_bo_menu_v_1_0 ADD COLUMN IF NOT EXISTS idx VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_v_1_0 (
    user_id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_group_v_1_0 (
    code VARCHAR,
    name VARCHAR,
    tenant_display VARCHAR,
    benef_list_scope VARCHAR,
    id VARCHAR,
    fk_corp VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_group_channel_tenant_v_1_0 (
    fk_user_group VARCHAR,
    fk_channel_tenant VARCHAR,
    id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_menu_channel_tenant_v_1_0 (
    fk_channel_tenant VARCHAR,
    fk_pcc_cu_menu VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_menu_v_1_0 (
    name VARCHAR,
    code VARCHAR,
    parent_menu_code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_group_service_v_1_0 (
    fk_usr_grp_chn_tnt VARCHAR,
    fk_srvc_mnu_chn_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_srvc_mnu_ch_tenant_v_1_0 (
    id VARCHAR,
    fk_service VARCHAR,
    fk_mnu_pckg_chn_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_service_v_1_0 (
    name VARCHAR,
    code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_group_limit_v_1_0 (
    max_transaction VARCHAR,
    fk_usr_grp_chnl_tnt VARCHAR,
    fk_srvc_mnu_ccy_mtrx VARCHAR,
    fk_ccy_chnl_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_srvc_mnu_currency_mtrx_v_1_0 (
    id VARCHAR,
    fk_srvc_mnu_tenant VARCHAR,
    fk_currency_matrix VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_currency_matrix_v_1_0 (
    name VARCHAR,
    code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 (
    id VARCHAR,
    fk_fo_menu_package VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_fo_menu_package_v_1_0 (
    name VARCHAR,
    code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_channel_tenant_v_1_0 (
    fk_usr_grp_chnl_tnt VARCHAR,
    fk_user_id VARCHAR
);
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS status VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_ca_auth_lmt_schem VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 (
    appr_lvl_cd VARCHAR,
    id VARCHAR
);
-- <<< 046_bousergroupservice
-- >>> 001_BOBranchService
CREATE TABLE IF NOT EXISTS tbl_base_branch_type_channel_tenant_v_1_0 (
    fk_model VARCHAR,
    fk_channel_tenant VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_branch_type_v_1_0 (
    code VARCHAR,
    name VARCHAR,
    is_active BOOLEAN,
    is_delete BOOLEAN
);
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS support_event_holi BOOLEAN;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS postcode VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS longitude VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS phone_no VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS email VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS is_active BOOLEAN;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS district VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS description VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS cheque_printing_capa BOOLEAN;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS pick_up_days_cheque_ INTEGER;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fax_no VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS latitude VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS address_1 VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fk_branch VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fk_branch_level VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fk_branch_type VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fk_branch_package VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fk_city VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
CREATE TABLE IF NOT EXISTS tbl_base_branch_lvl_v_1_0 (
    code VARCHAR,
    name VARCHAR,
    is_active BOOLEAN,
    is_delete BOOLEAN
);
ALTER TABLE tbl_base_bo_package_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_bo_package_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_branch_lvl_channel_tenant_v_1_0 (
    fk_model VARCHAR,
    fk_channel_tenant VARCHAR
);
-- <<< 001_BOBranchService
-- >>> 002_BOCBBIdentityConfigurationServic
CREATE TABLE IF NOT EXISTS tbl_base_bo_cbb_identity_configuration_v_1_0 (
    usr_credential_type VARCHAR,
    spec_char_pass INTEGER,
    alpha_num_pass BOOLEAN,
    max_history_pass INTEGER,
    idle_time INTEGER,
    upper_case_pass INTEGER,
    id VARCHAR,
    auth_type VARCHAR,
    reg_med_delivery VARCHAR,
    login_notif BOOLEAN,
    max_retry INTEGER,
    verif_tm_lmt_type VARCHAR,
    inactive_period INTEGER,
    change_pass_reg BOOLEAN,
    min_pass_length INTEGER,
    verif_tm_lmt INTEGER,
    email_del_attr VARCHAR,
    pass_expired_act VARCHAR,
    sms_del_attr VARCHAR,
    enable_ldap_config BOOLEAN,
    numeric_pass INTEGER,
    idle_time_type VARCHAR,
    pass_valid_day INTEGER,
    lower_case_pass INTEGER,
    pass_exp_alrt_day INTEGER,
    inactive_period_type VARCHAR,
    max_pass_length INTEGER
);
-- <<< 002_BOCBBIdentityConfigurationServic
-- >>> 004_BOCustomPackageService
CREATE TABLE IF NOT EXISTS tbl_base_bo_custom_package_menu_v_1_0 (
    fk_mnu_pckg_chn_tnt VARCHAR,
    is_checked BOOLEAN,
    id VARCHAR,
    fk_bo_cstm_pckg_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_cstm_pckg_srvc_mnu_ch_tnt_v_1_0 (
    fk_srvc_mnu_chn_tnt VARCHAR,
    is_checked BOOLEAN,
    id VARCHAR,
    fk_bo_cstm_pckg_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_custom_package_limit_v_1_0 (
    min_amount_trx NUMERIC,
    max_trx_amount_day NUMERIC,
    unlmtd_amt_day_flag BOOLEAN,
    fk_curr_ch_tenant VARCHAR,
    max_amount_trx NUMERIC,
    max_trx_per_day INTEGER,
    unlmtd_amt_trx_flag BOOLEAN,
    id VARCHAR,
    fk_bo_cstm_pckg_tnt VARCHAR,
    fk_srvc_mnu_curr_mtr VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_custom_pckg_srvc_hour_v_1_0 (
    fk_srvc_mnu_ch_tnt VARCHAR,
    start_time TIMESTAMP,
    end_time TIMESTAMP,
    support_holiday BOOLEAN,
    id VARCHAR,
    fk_bo_cstm_pckg_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_custom_package_charge_v_1_0 (
    charge_method VARCHAR,
    charge_instruction VARCHAR,
    value_fixed NUMERIC,
    is_rounding BOOLEAN,
    fk_curr_ch_tenant VARCHAR,
    fk_cg_ty_sv_mnu_ch_t VARCHAR,
    value_tiering VARCHAR,
    id VARCHAR,
    billing_instruction VARCHAR,
    fk_bo_cstm_pckg_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_custom_package_v_1_0 (
    created_by VARCHAR,
    fk_channel VARCHAR,
    created_date TIMESTAMP,
    id VARCHAR,
    fk_corp VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_custom_package_tnt_v_1_0 (
    fk_tenant VARCHAR,
    fk_bo_custom_package VARCHAR,
    id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_package_limit_v_1_0 (
    fk_bo_pckg_chn_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_package_service_hour_v_1_0 (
    fk_bo_pckg_chn_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_package_charge_v_1_0 (
    fk_bo_pckg_chn_tnt VARCHAR
);
ALTER TABLE tbl_base_bo_fo_menu_package_v_1_0 ADD COLUMN IF NOT EXISTS parent_menu_code VARCHAR;
ALTER TABLE tbl_base_bo_fo_menu_package_v_1_0 ADD COLUMN IF NOT EXISTS idx VARCHAR;
ALTER TABLE tbl_base_service_v_1_0 ADD COLUMN IF NOT EXISTS type VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_charge_type_srvc_mnu_ch_tenant_v_1_0 (
    id VARCHAR,
    fk_charge_type VARCHAR,
    fk_srvc_mnu_ch_tnt VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_charge_type_v_1_0 (
    name VARCHAR,
    code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_tenant_business_rule_v_1_0 (
    id VARCHAR,
    fk_rule_id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_business_rule_v_1_0 (
    rule_name VARCHAR,
    id VARCHAR
);
ALTER TABLE tbl_base_pcc_user_group_limit_v_1_0 ADD COLUMN IF NOT EXISTS max_trx_amount_day NUMERIC;
ALTER TABLE tbl_base_pcc_user_group_limit_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_service_v_1_0 ADD COLUMN IF NOT EXISTS start_time TIMESTAMP;
ALTER TABLE tbl_base_pcc_user_group_service_v_1_0 ADD COLUMN IF NOT EXISTS end_time TIMESTAMP;
ALTER TABLE tbl_base_pcc_user_group_service_v_1_0 ADD COLUMN IF NOT EXISTS support_holiday BOOLEAN;
ALTER TABLE tbl_base_pcc_user_group_service_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
-- <<< 004_BOCustomPackageService
-- >>> 005_BOGeneralPackageService
ALTER TABLE tbl_base_bo_package_v_1_0 ADD COLUMN IF NOT EXISTS is_default BOOLEAN;
CREATE TABLE IF NOT EXISTS tbl_base_bo_package_srvc_mnu_ch_tnt_v_1_0 (
    is_checked BOOLEAN,
    fk_bo_pckg_chn_tnt VARCHAR,
    fk_srvc_mnu_chn_tnt VARCHAR
);
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_bo_package_menu_v_1_0 (
    is_checked BOOLEAN,
    fk_bo_pckg_chn_tnt VARCHAR,
    fk_mnu_pckg_chn_tnt VARCHAR
);
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS charge_method VARCHAR;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS charge_instruction VARCHAR;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS value_fixed NUMERIC;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS is_rounding BOOLEAN;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS billing_instruction VARCHAR;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS fk_cg_ty_sv_mnu_ch_t VARCHAR;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS fk_curr_ch_tenant VARCHAR;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS value_tiering VARCHAR;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS min_amount_trx NUMERIC;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS max_trx_amount_day NUMERIC;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS unlmtd_amt_day_flag BOOLEAN;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS max_amount_trx NUMERIC;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS max_trx_per_day INTEGER;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS unlmtd_amt_trx_flag BOOLEAN;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS fk_srvc_mnu_curr_mtr VARCHAR;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS fk_curr_ch_tenant VARCHAR;
ALTER TABLE tbl_base_bo_package_service_hour_v_1_0 ADD COLUMN IF NOT EXISTS start_time TIMESTAMP;
ALTER TABLE tbl_base_bo_package_service_hour_v_1_0 ADD COLUMN IF NOT EXISTS end_time TIMESTAMP;
ALTER TABLE tbl_base_bo_package_service_hour_v_1_0 ADD COLUMN IF NOT EXISTS support_holiday BOOLEAN;
ALTER TABLE tbl_base_bo_package_service_hour_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_package_service_hour_v_1_0 ADD COLUMN IF NOT EXISTS fk_srvc_mnu_ch_tnt VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_billing_charge_master_v_1_0 (
    fk_ch_ty_sv_mn_ch_tn VARCHAR,
    id VARCHAR,
    fk_corp_chn_tnt VARCHAR,
    updated_by VARCHAR,
    bill_date TIMESTAMP,
    updated_date TIMESTAMP,
    fk_corp_acct VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_corp_trx_limit_usage_v_1_0 (
    id VARCHAR,
    fk_srvc_mnu_curr_mtr VARCHAR,
    fk_corp_chn_tnt VARCHAR,
    min_amount_trx NUMERIC,
    max_trx_per_day INTEGER,
    max_amount_trx NUMERIC,
    fk_curr_chn_tnt VARCHAR,
    max_trx_amt_per_day NUMERIC
);
-- <<< 005_BOGeneralPackageService
-- >>> 019_bankforexlimitservice
ALTER TABLE tbl_base_currency_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_currency_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant varchar;
ALTER TABLE tbl_base_currency_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_model varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant varchar;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS max_sell_limit numeric;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS max_buy_limit numeric;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id varchar;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_curr_chan_tnt varchar;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS update_date timestamp;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS update_by varchar;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS usage_eqvln numeric;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS create_date timestamp;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS usage numeric;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS create_by varchar;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS cover_usage numeric;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS sell_remaining_eqvln numeric;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS buy_remaining_eqvln numeric;
ALTER TABLE tbl_base_bnk_forex_limit_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS is_active boolean;
ALTER TABLE tbl_base_currency_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS code varchar;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS name varchar;
-- <<< 019_bankforexlimitservice
-- >>> 040_bopendingtaskservice
ALTER TABLE tbl_base_bo_menu_v_1_0 ADD COLUMN IF NOT EXISTS is_identifier_fix BOOLEAN;
CREATE TABLE IF NOT EXISTS tbl_base_bo_pt_identifier_fix_v_1_0 (
    code VARCHAR,
    value VARCHAR
);
-- the pending tasks the callers name as parentTable / channelTenantTable (configurator tableMapping boPendingTask, boPendingTaskChannelTenant)
CREATE TABLE IF NOT EXISTS tbl_base_bo_pending_task_v_1_0 (
    id VARCHAR(40),
    process_instance_id VARCHAR(40),
    unique_pt VARCHAR,
    menu_code VARCHAR,
    menu_name VARCHAR,
    wf_status_code VARCHAR,
    display_value VARCHAR,
    branch_code VARCHAR,
    division_code VARCHAR,
    created_date TIMESTAMP,
    created_by VARCHAR,
    updated_date TIMESTAMP,
    updated_by VARCHAR,
    action_type_code VARCHAR,
    action_type_name VARCHAR,
    flow_id VARCHAR,
    task_end_flag VARCHAR(1),
    channel_display VARCHAR,
    tenant_display VARCHAR,
    flow_id_detail VARCHAR,
    page_id_detail VARCHAR,
    has_channel_tenant BOOLEAN,
    detail_id VARCHAR(40),
    menu_id_detail VARCHAR,
    ch_tenant_list TEXT,
    reason VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_pending_task_ch_tenant_v_1_0 (
    id VARCHAR(40),
    fk_channel_tenant VARCHAR(40),
    fk_bo_pt_parent VARCHAR(40)
);
-- the task instances (taskInstanceTable, 108_workflow's section defines the engine's columns; this section comes first)
CREATE TABLE IF NOT EXISTS tbl_base_bo_task_instance_v_1_0 (
    id varchar(40),
    name varchar,
    process_instance_id varchar(40),
    start_dt timestamp,
    end_dt timestamp,
    is_open boolean,
    is_cancel boolean,
    cross_actor_id varchar,
    target_user_group varchar
);
ALTER TABLE tbl_base_bo_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS end_date TIMESTAMP;
ALTER TABLE tbl_base_bo_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS bo_user_group_code VARCHAR;
-- <<< 040_bopendingtaskservice
-- >>> 007_BOSystemParameterService
CREATE TABLE IF NOT EXISTS tbl_base_sys_param_channel_tenant_v_1_0 (
    description VARCHAR,
    id VARCHAR,
    value VARCHAR,
    fk_sys_param VARCHAR,
    fk_channel_tenant VARCHAR,
    updated_by VARCHAR,
    updated_date TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_sys_param_v_1_0 (
    code VARCHAR,
    name VARCHAR
);
-- <<< 007_BOSystemParameterService
-- >>> 108_workflow
-- 108_workflow: the engine's entities (process definitions and instances, variables, history)
CREATE TABLE IF NOT EXISTS process_definition (
    id varchar(40) PRIMARY KEY,
    name varchar(255),
    version_major integer NOT NULL,
    version_minor integer NOT NULL
);
CREATE TABLE IF NOT EXISTS process_instance (
    id varchar(40) PRIMARY KEY,
    start_dt timestamp,
    end_dt timestamp,
    stage_no integer NOT NULL,
    stage_name varchar(255),
    process_definition_id varchar(40)
);
CREATE TABLE IF NOT EXISTS variable_instance (
    id varchar(40) PRIMARY KEY,
    process_instance_id varchar(40)
);
CREATE TABLE IF NOT EXISTS variable_instance_data (
    variable_instance_id varchar(40) NOT NULL,
    data bytea,
    idx integer NOT NULL,
    PRIMARY KEY (variable_instance_id, idx)
);
CREATE TABLE IF NOT EXISTS wf_history (
    id varchar(40) PRIMARY KEY,
    log_dt timestamp,
    action varchar(40),
    type varchar(40),
    actor_id varchar(40),
    task_instance_id varchar(40),
    process_instance_id varchar(40)
);
-- the task instances of the back-office workflow (columns named by the configurator's keyMapping)
CREATE TABLE IF NOT EXISTS tbl_base_bo_task_instance_v_1_0 (
    id varchar(40),
    name varchar,
    process_instance_id varchar(40),
    start_dt timestamp,
    end_dt timestamp,
    is_open boolean,
    is_cancel boolean,
    cross_actor_id varchar,
    target_user_group varchar
);
-- 050_all saveDetail: a pending task's detail rows (table named by getDetailTableNameByKeys)
CREATE TABLE IF NOT EXISTS tbl_base_bo_pending_task_detail_v_1_0 (
    id varchar(40),
    detail_id varchar(40),
    data text,
    idx integer
);
-- the task instances of the corporate-admin and corporate-user workflows (columns named by the configurator's keyMapping)
CREATE TABLE IF NOT EXISTS tbl_base_pcc_task_instance_v_1_0 (
    id varchar(40),
    name varchar,
    process_instance_id varchar(40),
    start_dt timestamp,
    end_dt timestamp,
    is_open boolean,
    is_cancel boolean,
    cross_actor_id varchar
);
ALTER TABLE tbl_base_pcc_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS end_date TIMESTAMP;
ALTER TABLE tbl_base_pcc_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS tenant_code VARCHAR;
ALTER TABLE tbl_base_pcc_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS cross_tenant_code VARCHAR;
ALTER TABLE tbl_base_pcc_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS pcc_usr_grp_ch_tn_id VARCHAR;
ALTER TABLE tbl_base_pcc_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS crs_usr_grp_ch_tn_id VARCHAR;
ALTER TABLE tbl_base_pcc_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS actor_id VARCHAR;
ALTER TABLE tbl_base_pcc_task_instance_v_1_0 ADD COLUMN IF NOT EXISTS ca_aut_lmt_sh_tn_id VARCHAR;
-- CAApprovalMatrixRepository: the corporate-admin approval matrix (menu, then its sequences)
CREATE TABLE IF NOT EXISTS tbl_base_ca_appr_mtrx_menu_v_1_0 (
    id varchar(40),
    fk_menu varchar,
    is_sequential boolean,
    total_no_of_approval integer
);
CREATE TABLE IF NOT EXISTS tbl_base_ca_appr_mtrx_seq_v_1_0 (
    id varchar(40),
    fk_ca_appr_mtrx_menu varchar(40),
    idx integer,
    no_of_approval integer
);
-- CUApprovalMatrixRepository: the corporate-user approval matrix (master, sub, schema, sequence and its targets)
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_appr_mtrx_master_v_1_0 (
    id varchar(40),
    fk_pcc_corp varchar,
    fk_tenant varchar,
    fk_srvc_menu_ch_tn varchar,
    fk_corp_account varchar,
    fk_pcc_usr_grp_ch_tn varchar,
    fk_curr_ch_tenant varchar,
    is_releaser_required boolean
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_appr_mtrx_sub_v_1_0 (
    id varchar(40),
    fk_cu_apr_mtrx_mstr varchar(40),
    range_amount_limit numeric
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_appr_mtrx_schema_v_1_0 (
    id varchar(40),
    fk_cu_apr_mtrx_sub varchar(40),
    is_sequential boolean,
    no_of_approval integer,
    idx integer
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_appr_mtrx_seq_v_1_0 (
    id varchar(40),
    fk_cu_apr_mtrx_schm varchar(40),
    fk_ca_aut_lmt_sh_tn varchar,
    no_of_user integer,
    tenant_option varchar,
    user_group_option varchar,
    idx integer
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_appr_mtrx_tenant_v_1_0 (
    id varchar(40),
    fk_cu_apr_mtrx_seq varchar(40),
    fk_tenant varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_appr_mtrx_ug_v_1_0 (
    id varchar(40),
    fk_cu_apr_mtrx_seq varchar(40),
    fk_pcc_usr_grp_ch_tn varchar
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_appr_mtrx_user_v_1_0 (
    id varchar(40),
    fk_cu_apr_mtrx_seq varchar(40),
    fk_pcc_user_ch_tn varchar
);
-- <<< 108_workflow
-- >>> 045_bouserauthdevicemaintenance
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS status VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS serial_no VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS token INTEGER;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS assigned_dt VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS retry VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_corp VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS assigned_by VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_channel VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS token_flag BOOLEAN;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS immediate_active BOOLEAN;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS id VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_customer_token_history_v_1_0 (
    activity_by VARCHAR,
    token_status VARCHAR,
    activity_date TIMESTAMP,
    corp_id VARCHAR,
    asignee_user_id VARCHAR,
    serial_number VARCHAR,
    activity_by_user_nm VARCHAR,
    activity_type VARCHAR,
    channel VARCHAR,
    asignee_user_name VARCHAR,
    token_type VARCHAR,
    id VARCHAR,
    activity_by_user_id VARCHAR
);
-- <<< 045_bouserauthdevicemaintenance
-- >>> 008_BOTenantService
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS local_currency VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS local_timezone VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS as_server_time VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
-- <<< 008_BOTenantService
-- >>> 009_BOUserMaintenanceService
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_channel_tenant_v_1_0 (
    fk_bo_user VARCHAR,
    fk_channel_tenant VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_login_flag_v_1_0 (
    fk_bo_user VARCHAR,
    id VARCHAR
);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS channel_display VARCHAR;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_branch VARCHAR;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_division VARCHAR;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS remark VARCHAR;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS status VARCHAR;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display VARCHAR;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS user_id VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_branch_tenant_v_1_0 (
    fk_branch VARCHAR
);
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel VARCHAR;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_division_tenant_v_1_0 (
    fk_division VARCHAR,
    fk_tenant VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_division_v_1_0 (
    code VARCHAR,
    is_delete BOOLEAN,
    name VARCHAR
);
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
-- <<< 009_BOUserMaintenanceService
-- >>> 010_PCCBeneficiaryListService
CREATE TABLE IF NOT EXISTS tbl_base_beneficiary_type_v_1_0 (
    code VARCHAR,
    name VARCHAR
);
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS fk_fo_menu_package VARCHAR;
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_domestic_bank_v_1_0 (
    city VARCHAR,
    code VARCHAR,
    fk_country VARCHAR,
    is_active BOOLEAN,
    name VARCHAR
);
ALTER TABLE tbl_base_international_bnk_v_1_0 ADD COLUMN IF NOT EXISTS bank_city VARCHAR;
ALTER TABLE tbl_base_international_bnk_v_1_0 ADD COLUMN IF NOT EXISTS fk_country VARCHAR;
ALTER TABLE tbl_base_international_bnk_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_international_bnk_v_1_0 ADD COLUMN IF NOT EXISTS is_active BOOLEAN;
ALTER TABLE tbl_base_international_bnk_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_national_org_directory_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_national_org_directory_v_1_0 ADD COLUMN IF NOT EXISTS is_active BOOLEAN;
ALTER TABLE tbl_base_national_org_directory_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_organization_directory_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_organization_directory_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_beneficiary_domestic_v_1_0 (
    account_name VARCHAR,
    account_no VARCHAR,
    address_01 VARCHAR,
    address_02 VARCHAR,
    address_03 VARCHAR,
    alias_name VARCHAR,
    bank_name VARCHAR,
    bank_type VARCHAR,
    email_notif VARCHAR,
    fk_bene_parent VARCHAR,
    fk_bene_type VARCHAR,
    fk_city VARCHAR,
    fk_currency VARCHAR,
    fk_dom_bank VARCHAR,
    fk_pcc_corp VARCHAR,
    fk_pcc_usr_grp VARCHAR,
    fk_resident_country VARCHAR,
    fk_tenant VARCHAR,
    id VARCHAR,
    resident_status VARCHAR,
    sms_notif VARCHAR,
    type VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_beneficiary_inhouse_v_1_0 (
    account_name VARCHAR,
    account_no VARCHAR,
    address_01 VARCHAR,
    address_02 VARCHAR,
    address_03 VARCHAR,
    alias_name VARCHAR,
    bank_name VARCHAR,
    bank_type VARCHAR,
    email_notif VARCHAR,
    fk_bene_parent VARCHAR,
    fk_currency VARCHAR,
    fk_pcc_corp VARCHAR,
    fk_pcc_usr_grp VARCHAR,
    fk_resident_country VARCHAR,
    fk_tenant VARCHAR,
    id VARCHAR,
    resident_status VARCHAR,
    sms_notif VARCHAR,
    type VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_beneficiary_international_v_1_0 (
    account_name VARCHAR,
    account_no VARCHAR,
    address_01 VARCHAR,
    address_02 VARCHAR,
    address_03 VARCHAR,
    alias_name VARCHAR,
    bank_name VARCHAR,
    bank_type VARCHAR,
    email_notif VARCHAR,
    fk_bene_bank_ctry VARCHAR,
    fk_bene_parent VARCHAR,
    fk_bene_type VARCHAR,
    fk_currency VARCHAR,
    fk_intermed_intr_bnk VARCHAR,
    fk_intr_bank VARCHAR,
    fk_org_dir VARCHAR,
    fk_pcc_corp VARCHAR,
    fk_pcc_usr_grp VARCHAR,
    fk_resident_country VARCHAR,
    fk_tenant VARCHAR,
    id VARCHAR,
    resident_status VARCHAR,
    sms_notif VARCHAR,
    type VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_beneficiary_parent_v_1_0 (
    alias_name VARCHAR,
    created_by VARCHAR,
    created_date TIMESTAMP,
    domestic_account VARCHAR,
    email_notif VARCHAR,
    fk_corp VARCHAR,
    fk_tenant VARCHAR,
    fk_user_group VARCHAR,
    id VARCHAR,
    inhouse_account VARCHAR,
    intr_account VARCHAR,
    scope VARCHAR,
    sms_notif VARCHAR,
    updated_by VARCHAR,
    updated_date TIMESTAMP
);
ALTER TABLE tbl_base_pcc_cu_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_pcc_cu_menu VARCHAR;
ALTER TABLE tbl_base_pcc_cu_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_user_group VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_group_menu_v_1_0 (
    fk_cu_mnu_chnnl_tnt VARCHAR,
    fk_usr_grp_chn_tnt VARCHAR
);
ALTER TABLE tbl_base_pcc_user_group_service_v_1_0 ADD COLUMN IF NOT EXISTS fk_srvc_mnu_chn_tnt VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_service_v_1_0 ADD COLUMN IF NOT EXISTS fk_usr_grp_chn_tnt VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS benef_list_scope VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS fk_corp VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS corp_admin_flag BOOLEAN;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS user_name VARCHAR;
ALTER TABLE tbl_base_service_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_service_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_service_v_1_0 ADD COLUMN IF NOT EXISTS type VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_mnu_pckg_chn_tnt VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_service VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
-- <<< 010_PCCBeneficiaryListService
-- >>> 011_PCCCABucketConfigurationService
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS fk_fo_menu_package VARCHAR;
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_fo_menu_package_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_bo_package_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_bo_package_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_package_menu_v_1_0 ADD COLUMN IF NOT EXISTS fk_bo_pckg_chn_tnt VARCHAR;
ALTER TABLE tbl_base_bo_package_menu_v_1_0 ADD COLUMN IF NOT EXISTS fk_mnu_pckg_chn_tnt VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_bucket_configuration_v_1_0 (
    config_value VARCHAR,
    fk_corp_id VARCHAR,
    fk_cu_mnu_chn_tnt VARCHAR,
    id VARCHAR
);
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_corp_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_corp VARCHAR;
ALTER TABLE tbl_base_pcc_corp_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_package_chnnl_tnt VARCHAR;
ALTER TABLE tbl_base_pcc_cu_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_cu_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_pcc_cu_menu VARCHAR;
ALTER TABLE tbl_base_pcc_cu_menu_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_cu_menu_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_pcc_cu_menu_v_1_0 ADD COLUMN IF NOT EXISTS menu_type_code VARCHAR;
ALTER TABLE tbl_base_pcc_cu_menu_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
-- <<< 011_PCCCABucketConfigurationService
-- >>> 012_PCCCAPendingTaskService
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_by VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_by_user_id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_by_user_nm VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_date TIMESTAMP;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_type VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS asignee_user_id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS asignee_user_name VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS channel VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS corp_id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS serial_number VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS token_status VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS token_type VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS counter INTEGER;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_channel VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_corp VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_pcc_user VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS serial_no VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS status VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS token_type VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_ca_pt_detail_v_1_0 (
    data TEXT,
    detail_id VARCHAR,
    id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_ca_pt_parent_ch_tenant_v_1_0 (
    fk_channel_tenant VARCHAR,
    fk_pcc_ca_pt_parent VARCHAR,
    id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_ca_pt_parent_v_1_0 (
    action_type_code VARCHAR,
    action_type_name VARCHAR,
    ch_tenant_list TEXT,
    channel_display VARCHAR,
    corp_id VARCHAR,
    created_by VARCHAR,
    created_date TIMESTAMP,
    detail_id VARCHAR,
    display_value VARCHAR,
    flow_id VARCHAR,
    flow_id_detail VARCHAR,
    has_channel_tenant BOOLEAN,
    id VARCHAR,
    menu_code VARCHAR,
    menu_id_detail VARCHAR,
    menu_name VARCHAR,
    page_id_detail VARCHAR,
    process_instance_id VARCHAR,
    reason VARCHAR,
    task_end_flag VARCHAR,
    tenant_display VARCHAR,
    unique_pt VARCHAR,
    updated_by VARCHAR,
    updated_date TIMESTAMP,
    user_id_display VARCHAR,
    user_name VARCHAR,
    wf_status_code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_ca_task_instance_v_1_0 (
    cross_actor_id VARCHAR,
    end_date TIMESTAMP,
    id VARCHAR,
    is_cancel BOOLEAN,
    is_open BOOLEAN,
    name VARCHAR,
    process_instance_id VARCHAR
);
-- <<< 012_PCCCAPendingTaskService
-- >>> 013_PCCCUPendingTaskService
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_currency_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_model VARCHAR;
ALTER TABLE tbl_base_currency_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_by VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_by_user_id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_by_user_nm VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_date TIMESTAMP;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS activity_type VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS asignee_user_id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS asignee_user_name VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS channel VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS corp_id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS serial_number VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS token_status VARCHAR;
ALTER TABLE tbl_base_customer_token_history_v_1_0 ADD COLUMN IF NOT EXISTS token_type VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_account_group_tenant_v_1_0 (
    fk_account_group VARCHAR,
    id VARCHAR
);
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS counter INTEGER;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_channel VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_corp VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS fk_pcc_user VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS serial_no VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS status VARCHAR;
ALTER TABLE tbl_base_pcc_auth_device_v_1_1 ADD COLUMN IF NOT EXISTS token_type VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 (
    cross_grp_appr_limit NUMERIC(25,6),
    fk_ca_auth_lmt_schm VARCHAR,
    fk_curr_chl_tenant VARCHAR,
    fk_tenant VARCHAR,
    id VARCHAR,
    intra_grp_appr_limit NUMERIC(25,6),
    single_appr_limit NUMERIC(25,6)
);
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS appr_lvl_alias VARCHAR;
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS appr_lvl_cd VARCHAR;
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_pt_detail_v_1_1 (
    data TEXT,
    detail_id VARCHAR,
    id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_pt_parent_ch_tenant_v_1_1 (
    fk_channel_tenant VARCHAR,
    fk_pcc_cu_pt_parent VARCHAR,
    id VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_pt_parent_v_1_1 (
    action_type_code VARCHAR,
    action_type_name VARCHAR,
    bene_bank_name VARCHAR,
    billing_id VARCHAR,
    ch_tenant_list TEXT,
    channel_display VARCHAR,
    corp_id VARCHAR,
    created_by VARCHAR,
    created_date TIMESTAMP,
    credit_acc_curr_code VARCHAR,
    credit_acc_name VARCHAR,
    credit_acc_no VARCHAR,
    curr_mtrx_code VARCHAR,
    cust_ref_no VARCHAR,
    debit_acc_curr_code VARCHAR,
    debit_acc_name VARCHAR,
    debit_acc_no VARCHAR,
    detail_id VARCHAR,
    file_name VARCHAR,
    flow_id VARCHAR,
    flow_id_detail VARCHAR,
    has_channel_tenant BOOLEAN,
    id VARCHAR,
    institution_code VARCHAR,
    institution_name VARCHAR,
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR,
    is_form_drop BOOLEAN,
    is_releaser_required BOOLEAN,
    menu_code VARCHAR,
    menu_id_detail VARCHAR,
    menu_name VARCHAR,
    our_ch_amount NUMERIC(25,6),
    our_ch_curr_code VARCHAR,
    page_id_detail VARCHAR,
    process_instance_id VARCHAR,
    reason VARCHAR,
    service_code VARCHAR,
    service_name VARCHAR,
    service_type VARCHAR,
    sys_doc_no VARCHAR,
    sys_ref_no VARCHAR,
    task_end_flag VARCHAR,
    task_expiry_date TIMESTAMP,
    tenant_display VARCHAR,
    trx_amount NUMERIC(25,6),
    trx_curr_code VARCHAR,
    trx_remark VARCHAR,
    trx_type VARCHAR,
    unique_pt VARCHAR,
    updated_by VARCHAR,
    updated_date TIMESTAMP,
    wf_status_code VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_task_instance_v_1_1 (
    actor_id VARCHAR,
    ca_aut_lmt_sh_tn_id VARCHAR,
    cross_actor_id VARCHAR,
    cross_tenant_code VARCHAR,
    crs_usr_grp_ch_tn_id VARCHAR,
    end_date TIMESTAMP,
    id VARCHAR,
    is_cancel BOOLEAN,
    is_open BOOLEAN,
    name VARCHAR,
    pcc_usr_grp_ch_tn_id VARCHAR,
    process_instance_id VARCHAR,
    tenant_code VARCHAR
);
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_user_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_usr_grp_chnl_tnt VARCHAR;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_acct_grp_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_user_group VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_ca_auth_lmt_schem VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_corp_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_default_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_role_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS status VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS user_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS user_name VARCHAR;
-- <<< 013_PCCCUPendingTaskService
-- >>> 014_PCCChannelIdentityConfigurationS
CREATE TABLE IF NOT EXISTS tbl_base_channel_identity_configuration_v_1_0 (
    allow_cons_num BOOLEAN,
    allow_consecutive_no BOOLEAN,
    auth_type VARCHAR,
    chg_pass_reg_flag BOOLEAN,
    email_deliv_attr VARCHAR,
    fk_channel VARCHAR,
    id VARCHAR,
    idle_time INTEGER,
    idle_time_type VARCHAR,
    inactive_period INTEGER,
    inactive_period_type VARCHAR,
    ldap_config_flag BOOLEAN,
    login_notif_flag BOOLEAN,
    low_case_in_pass INTEGER,
    max_length_pass INTEGER,
    max_retry INTEGER,
    max_saved_pass_his INTEGER,
    min_length_pass INTEGER,
    num_in_pass INTEGER,
    pass_con_alph_flag BOOLEAN,
    pass_exp_actn VARCHAR,
    pass_exp_alrt_day INTEGER,
    pass_validity_day INTEGER,
    reg_med_del_corp_adm VARCHAR,
    reg_med_del_corp_usr VARCHAR,
    sms_deliv_attr VARCHAR,
    special_char_in_pass INTEGER,
    uppercase_in_pass INTEGER,
    usr_credential_typ VARCHAR,
    ver_time_lmt INTEGER,
    ver_time_lmt_type VARCHAR,
    verif_word_flag BOOLEAN
);
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
-- <<< 014_PCCChannelIdentityConfigurationS
-- >>> 015_PCCSinglePurchaseService
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS fk_fo_menu_package VARCHAR;
ALTER TABLE tbl_base_bo_fo_menu_package_chn_tnt_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_purchase_draft_v_1_0 (
    billing_info VARCHAR,
    created_by VARCHAR,
    created_date TIMESTAMP,
    email_notif VARCHAR,
    exchange_rt_type VARCHAR,
    expired_on VARCHAR,
    fk_inst_cat VARCHAR,
    fk_institution VARCHAR,
    fk_trx_currency VARCHAR,
    id VARCHAR,
    ins_non_working_day VARCHAR,
    ins_recur_end_date TIMESTAMP,
    ins_recur_intv VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ins_recur_type VARCHAR,
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR,
    notif_flag VARCHAR,
    pay_list_name VARCHAR,
    payment_detail VARCHAR,
    payment_detail_type VARCHAR,
    recur_type_on VARCHAR,
    remark VARCHAR,
    save_to_payee_flag VARCHAR,
    sms_notif VARCHAR,
    src_account_no VARCHAR,
    treasury_ref_no VARCHAR
);
ALTER TABLE tbl_base_pcc_cu_purchase_draft_v_1_0 ADD COLUMN IF NOT EXISTS instruction_at VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_purchase_v_1_0 (
    billing_info TEXT,
    billing_info_host TEXT,
    charges TEXT,
    created_by VARCHAR,
    created_date TIMESTAMP,
    cust_reference_no VARCHAR,
    detail_id VARCHAR,
    document_no VARCHAR,
    email_notif VARCHAR,
    eq_amount NUMERIC(25,6),
    exchange_rt_type VARCHAR,
    expired_on TIMESTAMP,
    fk_inst_cat VARCHAR,
    fk_institution VARCHAR,
    fk_trx_currency VARCHAR,
    id VARCHAR,
    inq_amount NUMERIC(25,6),
    ins_non_working_day VARCHAR,
    ins_recur_end_date TIMESTAMP,
    ins_recur_intv VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ins_recur_type VARCHAR,
    instruction_at VARCHAR,
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR,
    instruction_time TIMESTAMP,
    notif_flag VARCHAR,
    pay_list_name VARCHAR,
    payment_detail TEXT,
    posting_ref_no VARCHAR,
    recur_type_on VARCHAR,
    reference_no VARCHAR,
    remark VARCHAR,
    save_to_payee_flag VARCHAR,
    sms_notif VARCHAR,
    src_account_no VARCHAR,
    total_amount NUMERIC(25,6),
    treasury_ref_no VARCHAR,
    trx_amount NUMERIC(25,6)
);
ALTER TABLE tbl_base_pcc_cu_purchase_v_1_0 ADD COLUMN IF NOT EXISTS execution_option VARCHAR;
ALTER TABLE tbl_base_pcc_cu_purchase_v_1_0 ADD COLUMN IF NOT EXISTS menu_code VARCHAR;
ALTER TABLE tbl_base_pcc_cu_purchase_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR;
ALTER TABLE tbl_base_pcc_cu_purchase_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_single_payment_draft_v_1_0 (
    billing_info TEXT,
    created_by VARCHAR,
    created_date TIMESTAMP,
    email_notif VARCHAR,
    exchange_rt_type VARCHAR,
    expired_on TIMESTAMP,
    fk_inst_cat VARCHAR,
    fk_institution VARCHAR,
    id VARCHAR,
    ins_non_working_day VARCHAR,
    ins_recur_end_date TIMESTAMP,
    ins_recur_intv VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ins_recur_type VARCHAR,
    instruction_at TEXT,
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR,
    notif_flag VARCHAR,
    pay_list_name VARCHAR,
    payment_detail TEXT,
    payment_detail_type VARCHAR,
    recur_type_on VARCHAR,
    remark VARCHAR,
    save_to_payee_flag VARCHAR,
    sms_notif VARCHAR,
    src_account_no VARCHAR,
    treasury_ref_no VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_single_payment_v_1_0 (
    billing_info VARCHAR,
    billing_info_host VARCHAR,
    charges VARCHAR,
    created_by VARCHAR,
    created_date TIMESTAMP,
    cust_reference_no VARCHAR,
    document_no VARCHAR,
    email_notif VARCHAR,
    eq_amount NUMERIC(25,6),
    exchange_rt_type VARCHAR,
    execution_option VARCHAR,
    expired_on VARCHAR,
    fk_inst_cat VARCHAR,
    fk_institution VARCHAR,
    fk_trx_currency VARCHAR,
    id VARCHAR,
    inq_amount NUMERIC(25,6),
    ins_non_working_day VARCHAR,
    ins_recur_end_date TIMESTAMP,
    ins_recur_intv VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ins_recur_type VARCHAR,
    instruction_at VARCHAR,
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR,
    instruction_time TIMESTAMP,
    menu_code VARCHAR,
    notif_flag VARCHAR,
    pay_list_name VARCHAR,
    payment_detail VARCHAR,
    posting_ref_no VARCHAR,
    recur_type_on VARCHAR,
    reference_no VARCHAR,
    remark VARCHAR,
    save_to_payee_flag VARCHAR,
    sms_notif VARCHAR,
    src_account_no VARCHAR,
    total_amount NUMERIC(25,6),
    treasury_ref_no VARCHAR,
    trx_amount NUMERIC(25,6),
    updated_by VARCHAR,
    updated_date TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_payment_list_v_1_0 (
    billing_info TEXT,
    corp VARCHAR,
    created_by VARCHAR,
    created_date TIMESTAMP,
    id VARCHAR,
    inst_category VARCHAR,
    institution VARCHAR,
    is_delete BOOLEAN,
    name VARCHAR,
    tenant VARCHAR,
    user_group VARCHAR
);
ALTER TABLE tbl_base_service_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_service_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_service_v_1_0 ADD COLUMN IF NOT EXISTS type VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_mnu_pckg_chn_tnt VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_service VARCHAR;
ALTER TABLE tbl_base_srvc_mnu_ch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
-- <<< 015_PCCSinglePurchaseService
-- >>> 016_PCCUserManagementService
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel VARCHAR;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR;
ALTER TABLE tbl_base_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_channel_type_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_channel_type_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_type VARCHAR;
ALTER TABLE tbl_base_channel_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_change_password_history_v_1_1 (
    change_date TIMESTAMP,
    fk_corp_id VARCHAR,
    fk_user_id VARCHAR,
    id VARCHAR,
    password VARCHAR,
    password_key VARCHAR
);
ALTER TABLE tbl_base_pcc_corp_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_corp_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_corp VARCHAR;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS is_approver BOOLEAN;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS is_maker BOOLEAN;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS is_releaser BOOLEAN;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS is_verifier BOOLEAN;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS max_user_count VARCHAR;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS status VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_role_v_1_0 (
    code VARCHAR,
    name VARCHAR
);
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_user_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_usr_grp_chnl_tnt VARCHAR;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_acct_grp_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_user_group VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_type_service_v_1_0 (
    fk_user_id VARCHAR,
    type VARCHAR
);
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS corp_admin_flag BOOLEAN;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS created_dt TIMESTAMP;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS deleted_by VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS deleted_dt TIMESTAMP;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS device_number VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS email_addr VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_ca_auth_lmt_schem VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_corp_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_default_tenant VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_role_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS gender VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS login_count VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS mobile_phone_no VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS password VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS password_key VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS profile_pic_ext VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS profile_pic_value VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS profile_picture VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS status VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS updated_dt TIMESTAMP;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS user_id VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS user_name VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS verif_word_1 VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS verif_word_2 VARCHAR;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS verif_word_3 VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR;
-- <<< 016_PCCUserManagementService
-- >>> 037_boinstitutionservice
CREATE TABLE IF NOT EXISTS tbl_base_institution_v_1_0 (
    name TEXT,
    tenant_display TEXT,
    code VARCHAR,
    channel_display TEXT,
    inst_category VARCHAR,
    tenant VARCHAR,
    created_by VARCHAR,
    created_date TIMESTAMP,
    charges TEXT,
    is_active BOOLEAN,
    inst_type VARCHAR,
    billing_info TEXT,
    amt_type VARCHAR,
    updated_by VARCHAR,
    sort_order INTEGER,
    updated_date TIMESTAMP,
    amt_type_desc TEXT,
    bill_amt_inquiry VARCHAR,
    bill_amt_ccy VARCHAR,
    is_delete BOOLEAN
);
CREATE TABLE IF NOT EXISTS tbl_base_institution_category_v_1_0 (
    code VARCHAR,
    name VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_institution_ch_v_1_0 (
    fk_institution VARCHAR,
    fk_channel VARCHAR,
    id VARCHAR
);
-- <<< 037_boinstitutionservice
-- >>> 042_boservicepackageservice
ALTER TABLE tbl_base_bo_package_v_1_0 ADD COLUMN IF NOT EXISTS default_package VARCHAR;
ALTER TABLE tbl_base_bo_package_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR;
ALTER TABLE tbl_base_bo_package_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_package_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR;
ALTER TABLE tbl_base_bo_package_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_bo_package_menu_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_package_srvc_mnu_ch_tnt_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR;
ALTER TABLE tbl_base_bo_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_package_service_hour_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_custom_package_charge_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_custom_package_limit_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_custom_pckg_srvc_hour_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
-- <<< 042_boservicepackageservice
-- >>> 044_botransactionauthenticationrules
CREATE TABLE IF NOT EXISTS tbl_base_bo_trx_authentication_rules_v_1_0 (
    created_by VARCHAR,
    code VARCHAR,
    otp_time_type VARCHAR,
    created_date TIMESTAMP,
    otp_media_delivery VARCHAR,
    updated_by VARCHAR,
    otp_length INTEGER,
    updated_date TIMESTAMP,
    otp_time_limit INTEGER,
    otp_resend_numbers INTEGER
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_trx_authentication_rules_type_v_1_0 (
    authentication_type VARCHAR,
    id VARCHAR,
    fk_trx_auth_rules VARCHAR
);
-- <<< 044_botransactionauthenticationrules
-- >>> 027_bobankauthenticationdevicemainte
CREATE TABLE IF NOT EXISTS tbl_base_bo_bnk_auth_device_v_1_0 (
    assigned_by varchar(255),
    assigned_date timestamp,
    retry varchar(255),
    token_serial_no varchar(255),
    token_status varchar(255),
    token_type varchar(255),
    update_by varchar(255),
    update_date timestamp,
    user_id varchar(255)
);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS email varchar(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_bo_role varchar(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS phone_no varchar(255);
CREATE TABLE IF NOT EXISTS tbl_base_token_history_v_1_0 (
    activity_by varchar(255),
    activity_date timestamp,
    activity_type varchar(255),
    asignee_user_id varchar(255),
    asignee_user_name varchar(255),
    id varchar(255),
    serial_number varchar(255),
    token_status varchar(255),
    token_type varchar(255)
);
-- <<< 027_bobankauthenticationdevicemainte
-- >>> 028_bochanneltransactionauthenticati
CREATE TABLE IF NOT EXISTS tbl_base_channel_transaction_auth_type_v_1_0 (
    enable_auth_type varchar(255),
    fk_channel varchar(255),
    id varchar(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_channel_transaction_auth_v_1_0 (
    fk_channel varchar(255),
    id varchar(255),
    otp_length integer,
    otp_media_delivery varchar(255),
    otp_resend_numbers integer,
    otp_time_limit integer,
    otp_time_type varchar(255),
    updated_by varchar(255),
    updated_date timestamp
);
-- <<< 028_bochanneltransactionauthenticati
-- >>> 029_bocustomerbillingcharge
CREATE TABLE IF NOT EXISTS tbl_base_billing_charge_amount_v_1_0 (
    bill_date timestamp,
    bill_notification varchar(255),
    created_by varchar(255),
    created_date timestamp,
    fk_corp_acct varchar(255),
    fk_corp_chn_tnt varchar(255),
    id varchar(255),
    is_processed boolean,
    total_charge_amount numeric,
    updated_by varchar(255),
    updated_date timestamp
);
ALTER TABLE tbl_base_billing_charge_master_v_1_0 ADD COLUMN IF NOT EXISTS bill_notification varchar(255);
ALTER TABLE tbl_base_billing_charge_master_v_1_0 ADD COLUMN IF NOT EXISTS created_by varchar(255);
ALTER TABLE tbl_base_billing_charge_master_v_1_0 ADD COLUMN IF NOT EXISTS created_date timestamp;
-- <<< 029_bocustomerbillingcharge
-- >>> 030_bocustomermaintenance
CREATE TABLE IF NOT EXISTS tbl_base_bc_channel_tenant_v_1_0 (
    id varchar(255)
);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS channel_display varchar(255);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS created_by varchar(255);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS created_date timestamp;
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS description varchar(255);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS remark varchar(255);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display varchar(255);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS updated_by varchar(255);
ALTER TABLE tbl_base_city_v_1_0 ADD COLUMN IF NOT EXISTS updated_date timestamp;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS channel_display varchar(255);
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS created_by varchar(255);
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS created_date timestamp;
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS description varchar(255);
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS remark varchar(255);
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display varchar(255);
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS updated_by varchar(255);
ALTER TABLE tbl_base_country_v_1_0 ADD COLUMN IF NOT EXISTS updated_date timestamp;
CREATE TABLE IF NOT EXISTS tbl_base_customer_user_registration_chnl_tnt_v_1_0 (
    channel_tenant_id varchar(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_user_channel_tenant_v_1_0 (
    fk_channel_tenant varchar(255),
    fk_user_id varchar(255),
    id varchar(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_user_v_1_0 (
    address1 varchar(255),
    address2 varchar(255),
    address3 varchar(255),
    channel varchar(255),
    correspon_email varchar(255),
    created_by varchar(255),
    created_date timestamp,
    created_dt timestamp,
    customer_address varchar(255),
    customer_email varchar(255),
    customer_email2 varchar(255),
    customer_name varchar(255),
    fax_no varchar(255),
    fk_city varchar(255),
    fk_country varchar(255),
    fk_tenant varchar(255),
    gender varchar(255),
    is_delete boolean,
    mobile_phone_no integer,
    mobile_phone_no2 integer,
    mother_maiden_name varchar(255),
    phone_no integer,
    postcode varchar(255),
    reason text,
    servicing_branch varchar(255),
    state varchar(255),
    status varchar(255),
    substate varchar(255),
    user_cif_id varchar(255),
    user_cif_name varchar(255),
    user_id varchar(255)
);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS channel_display varchar(255);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS created_by varchar(255);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS created_date timestamp;
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS description varchar(255);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS is_active boolean;
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS remark varchar(255);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display varchar(255);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS updated_by varchar(255);
ALTER TABLE tbl_base_state_v_1_0 ADD COLUMN IF NOT EXISTS updated_date timestamp;
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS created_by varchar(255);
ALTER TABLE tbl_base_tenant_v_1_0 ADD COLUMN IF NOT EXISTS created_date timestamp;
-- <<< 030_bocustomermaintenance
-- >>> 031_bodeposittypeservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_deposit_channel_tenant_v_1_0 (
    fk_channel_tenant varchar(255),
    fk_deposit_type_code varchar(255),
    id varchar(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_deposit_type_code_maintenance_v_1_0 (
    channel_display varchar(255),
    created_by varchar(255),
    created_date timestamp,
    created_hour timestamp,
    deposit_type_code varchar(255),
    deposit_type_name varchar(255),
    fk_tax_code varchar(255),
    is_delete boolean,
    req_ass_number boolean,
    req_tax_object_no boolean,
    tax_period_type varchar(255),
    updated_by varchar(255),
    updated_date timestamp
);
-- <<< 031_bodeposittypeservice
-- >>> 032_bodomesticbankservice
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS bank_address varchar(255);
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS branch_code varchar(255);
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS created_by varchar(255);
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS created_date timestamp;
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS fk_state varchar(255);
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant varchar(255);
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS llg boolean;
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS member_code varchar(255);
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS online boolean;
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS rtgs boolean;
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS updated_by varchar(255);
ALTER TABLE tbl_base_domestic_bank_v_1_0 ADD COLUMN IF NOT EXISTS updated_date timestamp;
-- <<< 032_bodomesticbankservice
-- >>> 033_boformdropservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_form_drop_v_1_0 (
    created_by varchar(255),
    created_date timestamp,
    cust_ref_no varchar(255),
    debit_acct_no varchar(255),
    detail_id varchar(255),
    file_content text,
    file_name varchar(255),
    fk_channel varchar(255),
    fk_corp varchar(255),
    fk_debit_acct_curr varchar(255),
    fk_menu varchar(255),
    fk_services varchar(255),
    fk_tenant varchar(255),
    fk_trx_amount_curr varchar(255),
    form_drop_type varchar(255),
    id varchar(255),
    instruction_date timestamp,
    instruction_mode varchar(255),
    trx_amount numeric,
    trx_id varchar(255),
    updated_by varchar(255),
    updated_date timestamp,
    version_no varchar(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_detail_v_1_0 (
    data text,
    detail_id varchar(255),
    id varchar(255)
);
-- <<< 033_boformdropservice
-- >>> 034_bofrontendusermanagerservice
CREATE TABLE IF NOT EXISTS tbl_base_pcc_login_history_v_1_0 (
    fk_user_id varchar(255),
    id varchar(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_user_login_flag_v_1_0 (
    fk_user_id varchar(255),
    id varchar(255)
);
-- <<< 034_bofrontendusermanagerservice
-- >>> 035_bogeneraldroplistservice
CREATE TABLE IF NOT EXISTS tbl_base_beneficiary_type_channel_tenant_v_1_0 (
    fk_channel_tenant varchar(255),
    fk_model varchar(255)
);
ALTER TABLE tbl_base_beneficiary_type_v_1_0 ADD COLUMN IF NOT EXISTS is_active boolean;
ALTER TABLE tbl_base_organization_directory_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel_tenant varchar(255);
ALTER TABLE tbl_base_organization_directory_v_1_0 ADD COLUMN IF NOT EXISTS is_delete boolean;
CREATE TABLE IF NOT EXISTS tbl_base_substate_channel_tenant_v_1_0 (
    fk_channel_tenant varchar(255),
    fk_model varchar(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_substate_v_1_0 (
    code varchar(255),
    fk_parent_model varchar(255),
    is_active boolean,
    is_delete boolean,
    name varchar(255)
);
-- <<< 035_bogeneraldroplistservice
-- >>> 036_bohosterrormapping
CREATE TABLE IF NOT EXISTS tbl_base_bo_host_error_mapping_tenant_v_1_0 (
    created_by varchar(255),
    created_date timestamp,
    error_type varchar(255),
    fk_host_error_map varchar(255),
    fk_tenant varchar(255),
    id varchar(255),
    is_active boolean,
    language_json text,
    roll_back boolean,
    special_error boolean,
    update_by varchar(255),
    update_date timestamp
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_host_error_mapping_v_1_0 (
    code varchar(255),
    is_delete boolean
);
-- <<< 036_bohosterrormapping
-- >>> 041_boproductholdingsetupservice
CREATE TABLE IF NOT EXISTS tbl_base_product_type_channel_tenant_v_1_0 (
    fk_model VARCHAR,
    fk_channel_tenant VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_product_holding_v_1_0 (
    code VARCHAR,
    name VARCHAR,
    is_active BOOLEAN,
    fk_product_type VARCHAR,
    fk_tenant VARCHAR,
    is_delete BOOLEAN,
    created_by VARCHAR,
    description VARCHAR,
    created_date TIMESTAMP,
    updated_by VARCHAR,
    updated_date TIMESTAMP
);
-- <<< 041_boproductholdingsetupservice
-- >>> 003_BOChannelMaintenanceService
CREATE TABLE IF NOT EXISTS tbl_base_channel_category_v_1_0 (
    code VARCHAR,
    name VARCHAR
);
-- <<< 003_BOChannelMaintenanceService
-- >>> 006_BOParameterMaintenanceService
CREATE TABLE IF NOT EXISTS tbl_base_parameter_type_v_1_0 (
    id VARCHAR,
    name VARCHAR,
    model_name VARCHAR,
    parent_model_name VARCHAR,
    is_tree BOOLEAN,
    parent_model_chn_tnt VARCHAR,
    model_channel_tenant VARCHAR
);
-- <<< 006_BOParameterMaintenanceService
-- >>> 073_helperutilsservice
-- 073_helperutilsservice: its tables (tbl_base_currency_v_1_0, tbl_base_currency_channel_tenant_v_1_0, tbl_base_channel_tenant_v_1_0, tbl_base_pcc_auth_device_v_1_1) and their columns are defined by other folders' sections
-- <<< 073_helperutilsservice
-- >>> 047_bousermanagementservice
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS is_pwd_never_expire BOOLEAN;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS npk VARCHAR(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS fk_user_main_tenant VARCHAR(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS type VARCHAR(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS password_key VARCHAR(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS status_updated_date TIMESTAMP;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS is_status_updated BOOLEAN;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS login_count INTEGER;
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS password VARCHAR(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_bo_user_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_bo_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
CREATE TABLE IF NOT EXISTS tbl_base_bo_role_v_1_0 (
    name VARCHAR(255),
    code VARCHAR(255)
);
ALTER TABLE tbl_base_bo_bnk_auth_device_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_bo_bnk_auth_device_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_leave_v_1_0 (
    finish_leave_date TIMESTAMP,
    start_leave_date TIMESTAMP,
    id VARCHAR(255),
    fk_bo_user VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_division_tenant_v_1_0 (
    fk_bo_user VARCHAR(255),
    fk_division_tenant VARCHAR(255),
    id VARCHAR(255)
);
ALTER TABLE tbl_base_bo_user_ug_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
ALTER TABLE tbl_base_division_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_password_history_v_1_0 (
    password VARCHAR(255),
    password_key VARCHAR(255),
    created_date TIMESTAMP,
    id VARCHAR(255),
    fk_bo_user VARCHAR(255)
);
-- <<< 047_bousermanagementservice
-- >>> 048_branchservice
ALTER TABLE tbl_base_branch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR(255);
ALTER TABLE tbl_base_branch_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
ALTER TABLE tbl_base_branch_v_1_0 ADD COLUMN IF NOT EXISTS status VARCHAR(255);
-- <<< 048_branchservice
-- >>> 055_businesscalenderservice
CREATE TABLE IF NOT EXISTS tbl_base_business_calendar_type_v_1_0 (
    code VARCHAR(255),
    value VARCHAR(255),
    event VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_business_calendar_v_1_0 (
    code VARCHAR(255),
    fk_tenant VARCHAR(255),
    name VARCHAR(255),
    event VARCHAR(255),
    type VARCHAR(255),
    is_delete BOOLEAN,
    from_date TIMESTAMP,
    to_date TIMESTAMP,
    currency_holiday VARCHAR(255),
    product_holiday VARCHAR(255),
    is_active BOOLEAN,
    created_by VARCHAR(255),
    weekend_day TEXT,
    created_date TIMESTAMP,
    description VARCHAR(255),
    updated_by VARCHAR(255),
    updated_date TIMESTAMP,
    weekend_day_map TEXT
);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS code VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS name VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS event VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS type VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS from_date TIMESTAMP;
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS to_date TIMESTAMP;
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS currency_holiday VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS product_holiday VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS is_active BOOLEAN;
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS weekend_day TEXT;
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS description VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_business_calendar_v_1_0 ADD COLUMN IF NOT EXISTS weekend_day_map TEXT;
-- <<< 055_businesscalenderservice
-- >>> 056_businessruleservice
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS fk_channel VARCHAR(255);
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS created_time TIMESTAMP;
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS fk_currency VARCHAR(255);
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS fk_rule_type VARCHAR(255);
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS tiering_data TEXT;
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display VARCHAR(255);
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS status BOOLEAN;
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS updated_time TIMESTAMP;
ALTER TABLE tbl_base_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_tenant_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS fk_currency_ct VARCHAR(255);
ALTER TABLE tbl_base_tenant_business_rule_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR(255);
CREATE TABLE IF NOT EXISTS tbl_base_rule_type_v_1_0 (
    rule_name VARCHAR(255),
    code VARCHAR(255),
    name VARCHAR(255)
);
-- <<< 056_businessruleservice
-- >>> 057_caauthorizedlimitschemeservice
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 ADD COLUMN IF NOT EXISTS maker_limit NUMERIC;
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 ADD COLUMN IF NOT EXISTS update_date TIMESTAMP;
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_tenant_v_1_0 ADD COLUMN IF NOT EXISTS update_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display VARCHAR(255);
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS corp_id VARCHAR(255);
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS update_date TIMESTAMP;
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS update_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_ca_auth_lmt_scheme_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
-- <<< 057_caauthorizedlimitschemeservice
-- >>> 058_calendarengineservice
CREATE TABLE IF NOT EXISTS tbl_base_business_calendar_v_1_0 (
    weekend_day_map TEXT,
    from_date TIMESTAMP,
    to_date TIMESTAMP,
    event VARCHAR(255),
    fk_tenant VARCHAR(255),
    is_active BOOLEAN,
    is_delete BOOLEAN,
    currency_holiday VARCHAR(255),
    product_holiday VARCHAR(255),
    type VARCHAR(255)
);
-- <<< 058_calendarengineservice
-- >>> 063_currencycotservice
CREATE TABLE IF NOT EXISTS tbl_base_currency_cot_v_1_0 (
    id VARCHAR(255),
    fk_currency VARCHAR(255),
    is_delete BOOLEAN,
    start_time TIMESTAMP,
    end_time TIMESTAMP,
    tenant_display VARCHAR(255),
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    updated_by VARCHAR(255),
    updated_date TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_currency_cot_tenant_v_1_0 (
    fk_currency_cot VARCHAR(255),
    fk_tenant VARCHAR(255),
    id VARCHAR(255)
);
-- <<< 063_currencycotservice
-- >>> 064_customeruserregistrationservice
CREATE TABLE IF NOT EXISTS tbl_base_customer_user_registration_v_1_0 (
    approval_level_name VARCHAR(255),
    created_date TIMESTAMP,
    business_unit_code VARCHAR(255),
    customer_id VARCHAR(255),
    user_id VARCHAR(255),
    role_name VARCHAR(255),
    user_name VARCHAR(255),
    role_code VARCHAR(255),
    created_by_name VARCHAR(255),
    tenant_display VARCHAR(255),
    business_unit_name VARCHAR(255),
    customer_name VARCHAR(255),
    last_status VARCHAR(255),
    approval_level_id VARCHAR(255),
    branch_code VARCHAR(255),
    registered_date TIMESTAMP,
    id VARCHAR(255),
    channel_display VARCHAR(255),
    branch_name VARCHAR(255),
    created_by_id VARCHAR(255),
    fk_pcc_user VARCHAR(255)
);
ALTER TABLE tbl_base_customer_user_registration_chnl_tnt_v_1_0 ADD COLUMN IF NOT EXISTS fk_cust_user_reg VARCHAR(255);
ALTER TABLE tbl_base_customer_user_registration_chnl_tnt_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
ALTER TABLE tbl_base_customer_user_registration_chnl_tnt_v_1_0 ADD COLUMN IF NOT EXISTS user_group_name VARCHAR(255);
ALTER TABLE tbl_base_customer_user_registration_chnl_tnt_v_1_0 ADD COLUMN IF NOT EXISTS user_group_code VARCHAR(255);
-- <<< 064_customeruserregistrationservice
-- >>> 067_divisionservice
ALTER TABLE tbl_base_division_tenant_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
ALTER TABLE tbl_base_division_v_1_0 ADD COLUMN IF NOT EXISTS status BOOLEAN;
ALTER TABLE tbl_base_division_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display VARCHAR(255);
ALTER TABLE tbl_base_division_v_1_0 ADD COLUMN IF NOT EXISTS description VARCHAR(255);
ALTER TABLE tbl_base_division_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_division_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
ALTER TABLE tbl_base_division_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_division_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
-- <<< 067_divisionservice
-- >>> 074_institutioncategoryservice
CREATE TABLE IF NOT EXISTS tbl_base_institution_category_ct_v_1_0 (
    fk_channel_tenant VARCHAR(255),
    fk_institution_cc VARCHAR(255),
    id VARCHAR(255)
);
ALTER TABLE tbl_base_institution_category_v_1_0 ADD COLUMN IF NOT EXISTS channel_display TEXT;
ALTER TABLE tbl_base_institution_category_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_institution_category_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_institution_category_v_1_0 ADD COLUMN IF NOT EXISTS languages TEXT;
ALTER TABLE tbl_base_institution_category_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display TEXT;
ALTER TABLE tbl_base_institution_category_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_institution_category_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
-- <<< 074_institutioncategoryservice
-- >>> 076_passwordgeneratorservice
CREATE TABLE IF NOT EXISTS tbl_base_bo_user_password_history_v_1_0 (
    fk_bo_user VARCHAR(255),
    id VARCHAR(255),
    password_key VARCHAR(255)
);
-- <<< 076_passwordgeneratorservice
-- >>> 077_pccaccountgroupservice
CREATE TABLE IF NOT EXISTS tbl_base_pcc_account_group_detail_v_1_0 (
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    fk_account_group_tnt VARCHAR(255),
    fk_corp_account_no VARCHAR(255),
    fk_service_ch_tenant VARCHAR(255),
    id VARCHAR(255),
    is_credit BOOLEAN,
    is_debit BOOLEAN,
    is_inquiry BOOLEAN,
    updated_by VARCHAR(255),
    updated_date TIMESTAMP
);
ALTER TABLE tbl_base_pcc_account_group_tenant_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_account_group_tenant_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_pcc_account_group_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_tenant VARCHAR(255);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_account_group_v_1_0 (
    account_group_cd VARCHAR(255),
    account_group_name VARCHAR(255),
    corp_id VARCHAR(255),
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    id VARCHAR(255),
    tenant_display VARCHAR(255),
    updated_by VARCHAR(255),
    updated_date TIMESTAMP
);
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
-- <<< 077_pccaccountgroupservice
-- >>> 080_pcccaaccountsetupservice

-- <<< 080_pcccaaccountsetupservice
-- >>> 081_pcccaapprovalmatrix
ALTER TABLE tbl_base_pcc_cu_appr_mtrx_master_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_cu_appr_mtrx_master_v_1_0 ADD COLUMN IF NOT EXISTS created_date TIMESTAMP;
ALTER TABLE tbl_base_pcc_cu_appr_mtrx_master_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_cu_appr_mtrx_master_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
-- no columns seen for tbl_base_pcc_ca_auth_lmt_scheme_v_1_0
-- no columns seen for tbl_base_pcc_user_v_1_0
-- <<< 081_pcccaapprovalmatrix
-- >>> 082_pcccaauthenticationdevicemonitor

-- <<< 082_pcccaauthenticationdevicemonitor
-- >>> 083_pcccastandinginstruction
CREATE TABLE IF NOT EXISTS tbl_base_standing_instruction_v_1_0 (
    fk_corp_chn_tnt VARCHAR(255),
    id VARCHAR(255),
    standing_instruction VARCHAR(255)
);
-- <<< 083_pcccastandinginstruction
-- >>> 078_pccactivitylogfinancialservice
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401 (
    fk_channel_tenant VARCHAR(255),
    fk_pcc_actv_f_parent VARCHAR(255),
    id VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401 (
    actn_by_id VARCHAR(255),
    actn_by_id_login VARCHAR(255),
    actn_by_list TEXT,
    actn_by_nm VARCHAR(255),
    actn_dt TIMESTAMP,
    actn_typ_cd VARCHAR(255),
    actn_typ_nm VARCHAR(255),
    bene_bank_nm VARCHAR(255),
    billing_id VARCHAR(255),
    channel_display VARCHAR(255),
    crdt_acct_curr_cd VARCHAR(255),
    crdt_acct_name VARCHAR(255),
    crdt_acct_no VARCHAR(255),
    created_dt TIMESTAMP,
    cust_id VARCHAR(255),
    cust_nm VARCHAR(255),
    cust_ref_no VARCHAR(255),
    dbt_acct_curr_cd VARCHAR(255),
    dbt_acct_nm VARCHAR(255),
    dbt_acct_no VARCHAR(255),
    display_value VARCHAR(255),
    dtl_id VARCHAR(255),
    err_map_nm VARCHAR(255),
    file_upld_nm VARCHAR(255),
    flow_id_detail VARCHAR(255),
    has_channel_tenant BOOLEAN,
    id VARCHAR(255),
    institution_cd VARCHAR(255),
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR(255),
    is_success VARCHAR(255),
    log_dt TIMESTAMP,
    menu_id_detail VARCHAR(255),
    mnu_cd VARCHAR(255),
    mnu_nm VARCHAR(255),
    page_id_detail VARCHAR(255),
    reason VARCHAR(255),
    srvc_cd VARCHAR(255),
    srvc_nm VARCHAR(255),
    sys_doc_no VARCHAR(255),
    sys_ref_no VARCHAR(255),
    tenant_display VARCHAR(255),
    trx_amount NUMERIC(25,6),
    trx_curr_cd VARCHAR(255),
    trx_sts_cd VARCHAR(255),
    trx_sts_nm VARCHAR(255),
    trx_type VARCHAR(255),
    version_no VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202401 (
    actn_by_id VARCHAR(255),
    actn_by_id_login VARCHAR(255),
    actn_by_list VARCHAR(255),
    actn_by_nm VARCHAR(255),
    actn_dt TIMESTAMP,
    actn_typ_cd VARCHAR(255),
    actn_typ_nm VARCHAR(255),
    bene_bank_nm VARCHAR(255),
    billing_id VARCHAR(255),
    channel_display VARCHAR(255),
    crdt_acct_curr_cd VARCHAR(255),
    crdt_acct_name VARCHAR(255),
    crdt_acct_no VARCHAR(255),
    created_dt TIMESTAMP,
    cust_id VARCHAR(255),
    cust_nm VARCHAR(255),
    cust_ref_no VARCHAR(255),
    dbt_acct_curr_cd VARCHAR(255),
    dbt_acct_nm VARCHAR(255),
    dbt_acct_no VARCHAR(255),
    display_value VARCHAR(255),
    dtl_id VARCHAR(255),
    err_map_nm VARCHAR(255),
    file_upld_nm VARCHAR(255),
    flow_id_detail VARCHAR(255),
    has_channel_tenant BOOLEAN,
    id VARCHAR(255),
    institution_cd VARCHAR(255),
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR(255),
    is_success VARCHAR(255),
    log_dt TIMESTAMP,
    menu_id_detail VARCHAR(255),
    mnu_cd VARCHAR(255),
    mnu_nm VARCHAR(255),
    page_id_detail VARCHAR(255),
    reason VARCHAR(255),
    srvc_cd VARCHAR(255),
    srvc_nm VARCHAR(255),
    sys_doc_no VARCHAR(255),
    sys_ref_no VARCHAR(255),
    tenant_display VARCHAR(255),
    trx_amount NUMERIC(25,6),
    trx_curr_cd VARCHAR(255),
    trx_sts_cd VARCHAR(255),
    trx_sts_nm VARCHAR(255),
    trx_type VARCHAR(255),
    version_no VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202401 (
    actv_log_id VARCHAR(255),
    amt_buy_rt NUMERIC(25,6),
    amt_sell_rt NUMERIC(25,6),
    channel_cd VARCHAR(255),
    channel_nm VARCHAR(255),
    ch_list TEXT,
    cp_ref_no VARCHAR(255),
    crdt_acct_branch_cd VARCHAR(255),
    crdt_acct_branch_nm VARCHAR(255),
    crdt_acct_ccy_cd VARCHAR(255),
    crdt_acct_ccy_nm VARCHAR(255),
    crdt_acct_cust_id VARCHAR(255),
    crdt_acct_cust_nm VARCHAR(255),
    crdt_acct_exc_rt NUMERIC(25,6),
    crdt_acct_nm VARCHAR(255),
    crdt_acct_no VARCHAR(255),
    crdt_acct_typ_cd VARCHAR(255),
    crdt_acct_typ_nm VARCHAR(255),
    crdt_eq_amt NUMERIC(25,6),
    crdt_exc_rt NUMERIC(25,6),
    cust_id VARCHAR(255),
    debit_acct_branch_cd VARCHAR(255),
    debit_acct_branch_nm VARCHAR(255),
    debit_acct_ccy_cd VARCHAR(255),
    debit_acct_ccy_nm VARCHAR(255),
    debit_acct_cust_id VARCHAR(255),
    debit_acct_cust_nm VARCHAR(255),
    debit_acct_exc_rt NUMERIC(25,6),
    debit_acct_nm VARCHAR(255),
    debit_acct_no VARCHAR(255),
    debit_acct_typ_cd VARCHAR(255),
    debit_acct_typ_nm VARCHAR(255),
    debit_exc_rt NUMERIC(25,6),
    debit_trx_eq_amt NUMERIC(25,6),
    doc_code VARCHAR(255),
    err_map_cd VARCHAR(255),
    err_map_nm VARCHAR(255),
    executed_dt TIMESTAMP,
    id VARCHAR(255),
    is_success VARCHAR(255),
    log_created_dt TIMESTAMP,
    log_last_upd_dt TIMESTAMP,
    mnu_cd VARCHAR(255),
    op_ref_no VARCHAR(255),
    parent_id VARCHAR(255),
    posting_ref_no VARCHAR(255),
    remark VARCHAR(255),
    srvc_cd VARCHAR(255),
    tenant_cd VARCHAR(255),
    tenant_nm VARCHAR(255),
    tot_ch_eq_amt_crdt NUMERIC(25,6),
    tot_ch_eq_amt_dbt NUMERIC(25,6),
    trx_amt NUMERIC(25,6),
    trx_ccy_cd VARCHAR(255),
    trx_no VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202402 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202402 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202402 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202402 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202403 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202403 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202403 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202403 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202404 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202404 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202404 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202404 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202405 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202405 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202405 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202405 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202406 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202406 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202406 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202406 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202407 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202407 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202407 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202407 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202408 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202408 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202408 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202408 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202409 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202409 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202409 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202409 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202410 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202410 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202410 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202410 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202411 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202411 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202411 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202411 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202412 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202412 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202412 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202412 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202501 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202501 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202501 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202501 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202502 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202502 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202502 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202502 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202503 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202503 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202503 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202503 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202504 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202504 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202504 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202504 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202505 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202505 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202505 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202505 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202506 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202506 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202506 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202506 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202507 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202507 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202507 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202507 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202508 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202508 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202508 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202508 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202509 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202509 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202509 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202509 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202510 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202510 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202510 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202510 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202511 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202511 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202511 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202511 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202512 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202512 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202512 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202512 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202601 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202601 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202601 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202601 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202602 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202602 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202602 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202602 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202603 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202603 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202603 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202603 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202604 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202604 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202604 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202604 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202605 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202605 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202605 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202605 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202606 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202606 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202606 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202606 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202607 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202607 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202607 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202607 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202608 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202608 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202608 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202608 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202609 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202609 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202609 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202609 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202610 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202610 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202610 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202610 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202611 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202611 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202611 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202611 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202612 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202612 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202612 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202612 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202701 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202701 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202701 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202701 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202702 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202702 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202702 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202702 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202703 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202703 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202703 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202703 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202704 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202704 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202704 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202704 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202705 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202705 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202705 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202705 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202706 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202706 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202706 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202706 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202707 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202707 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202707 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202707 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202708 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202708 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202708 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202708 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202709 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202709 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202709 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202709 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202710 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202710 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202710 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202710 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202711 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202711 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202711 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202711 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202712 (LIKE tbl_base_pcc_actv_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_latest_v_1_0_202712 (LIKE tbl_base_pcc_actv_fin_parent_latest_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_parent_v_1_0_202712 (LIKE tbl_base_pcc_actv_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_fin_exec_log_v_1_0_202712 (LIKE tbl_base_pcc_actv_fin_exec_log_v_1_0_202401);
-- <<< 078_pccactivitylogfinancialservice
-- >>> 079_pccactivitylognonfinancialservic
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401 (
    channel_tenant VARCHAR(255),
    id VARCHAR(255),
    pcc_actv_n_f_parent VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202401 (
    actn_by_id VARCHAR(255),
    actn_by_id_login VARCHAR(255),
    actn_by_nm VARCHAR(255),
    actn_dt TIMESTAMP,
    actn_typ_cd VARCHAR(255),
    actn_typ_nm VARCHAR(255),
    channel_display VARCHAR(255),
    cust_id VARCHAR(255),
    cust_nm VARCHAR(255),
    display_value VARCHAR(255),
    dtl_id VARCHAR(255),
    err_map_nm VARCHAR(255),
    flow_id_detail VARCHAR(255),
    has_channel_tenant BOOLEAN,
    id VARCHAR(255),
    is_success VARCHAR(255),
    log_dt TIMESTAMP,
    menu_id_detail VARCHAR(255),
    mnu_cd VARCHAR(255),
    mnu_nm VARCHAR(255),
    mnu_typ VARCHAR(255),
    page_id_detail VARCHAR(255),
    reason VARCHAR(255),
    tenant_display VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202402 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202402 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202403 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202403 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202404 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202404 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202405 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202405 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202406 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202406 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202407 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202407 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202408 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202408 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202409 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202409 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202410 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202410 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202411 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202411 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202412 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202412 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202501 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202501 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202502 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202502 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202503 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202503 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202504 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202504 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202505 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202505 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202506 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202506 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202507 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202507 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202508 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202508 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202509 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202509 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202510 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202510 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202511 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202511 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202512 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202512 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202601 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202601 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202602 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202602 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202603 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202603 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202604 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202604 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202605 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202605 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202606 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202606 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202607 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202607 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202608 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202608 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202609 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202609 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202610 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202610 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202611 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202611 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202612 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202612 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202701 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202701 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202702 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202702 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202703 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202703 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202704 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202704 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202705 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202705 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202706 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202706 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202707 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202707 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202708 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202708 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202709 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202709 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202710 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202710 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202711 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202711 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202712 (LIKE tbl_base_pcc_actv_non_fin_ch_tenant_v_1_0_202401);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_actv_non_fin_parent_v_1_0_202712 (LIKE tbl_base_pcc_actv_non_fin_parent_v_1_0_202401);
-- <<< 079_pccactivitylognonfinancialservic
-- >>> 075_pagehelperservice
-- 075_pagehelperservice: no DAO, no tables
-- <<< 075_pagehelperservice
-- >>> 099_pccuaccountportfolioservice
-- 099_pccuaccountportfolioservice: tables its DAO SQL reads and writes
ALTER TABLE tbl_base_pcc_cu_menu_v_1_0 ADD COLUMN IF NOT EXISTS menu_tool_code VARCHAR;
-- <<< 099_pccuaccountportfolioservice
-- >>> 101_pccunlockhardtokenservice
-- 101_pccunlockhardtokenservice: tables its DAO SQL reads and writes
-- <<< 101_pccunlockhardtokenservice
-- >>> 102_pccutransactioninquiryservice
-- 102_pccutransactioninquiryservice: tables its DAO SQL reads and writes
CREATE TABLE IF NOT EXISTS tbl_base_transaction_inquiry_history_v_1_0 (
    account_no VARCHAR,
    trx_date TIMESTAMP,
    posting_date TIMESTAMP,
    transaction_type VARCHAR,
    details TEXT,
    amount NUMERIC,
    id VARCHAR
);
-- <<< 102_pccutransactioninquiryservice
-- >>> 107_tokenmaintenanceservice
-- 107_tokenmaintenanceservice: tables its DAO SQL reads and writes
-- <<< 107_tokenmaintenanceservice
-- >>> 095_pccsinglepaymentservice
-- 095_pccsinglepaymentservice: tables its DAO SQL reads and writes
ALTER TABLE tbl_base_pcc_cu_single_payment_v_1_0 ADD COLUMN IF NOT EXISTS detail_id VARCHAR;
ALTER TABLE tbl_base_pcc_cu_single_payment_draft_v_1_0 ADD COLUMN IF NOT EXISTS fk_trx_currency VARCHAR;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_single_payment_v_1_1 (
    instruction_mode VARCHAR,
    created_date TIMESTAMP,
    charges TEXT,
    src_account_no VARCHAR,
    fk_inst_cat VARCHAR,
    instruction_date TIMESTAMP,
    billing_info TEXT,
    execution_option VARCHAR,
    sms_notif VARCHAR,
    recur_type_on VARCHAR,
    cust_reference_no VARCHAR,
    id VARCHAR,
    remark VARCHAR,
    payment_detail TEXT,
    menu_code VARCHAR,
    posting_ref_no VARCHAR,
    created_by VARCHAR,
    document_no VARCHAR,
    instruction_time TIMESTAMP,
    eq_amount NUMERIC,
    pay_list_name VARCHAR,
    expired_on TIMESTAMP,
    fk_trx_currency VARCHAR,
    inq_amount NUMERIC,
    notif_flag VARCHAR,
    ins_recur_intv VARCHAR,
    fk_institution VARCHAR,
    instruction_at VARCHAR,
    trx_amount NUMERIC,
    ins_recur_type VARCHAR,
    detail_id VARCHAR,
    treasury_ref_no VARCHAR,
    ins_non_working_day VARCHAR,
    updated_by VARCHAR,
    ins_recur_end_date TIMESTAMP,
    save_to_payee_flag VARCHAR,
    updated_date TIMESTAMP,
    email_notif VARCHAR,
    ins_recur_start_date TIMESTAMP,
    billing_info_host TEXT,
    reference_no VARCHAR,
    total_amount NUMERIC,
    exchange_rt_type VARCHAR,
    is_process VARCHAR,
    corporate_id VARCHAR
);
-- <<< 095_pccsinglepaymentservice
-- >>> 096_pccsingletransferdomesticservice
-- 096_pccsingletransferdomesticservice: tables its DAO SQL reads and writes
ALTER TABLE tbl_base_beneficiary_type_v_1_0 ADD COLUMN IF NOT EXISTS is_delete BOOLEAN;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_single_transfer_domestic_v_1_0 (
    lhbu_doc_type_desc VARCHAR,
    instruction_mode VARCHAR,
    product_svc_code VARCHAR,
    created_date TIMESTAMP,
    fk_benef_category VARCHAR,
    identical_status VARCHAR,
    instruction_date TIMESTAMP,
    benef_save_to_flag BOOLEAN,
    fk_lhbu_doc_type VARCHAR,
    fk_trx_relationship VARCHAR,
    sms_notif VARCHAR,
    fk_domestic_bank VARCHAR,
    cust_reference_no VARCHAR,
    id VARCHAR,
    benef_account_no VARCHAR,
    fk_trx_purpose VARCHAR,
    remark VARCHAR,
    fk_beneficiary_type VARCHAR,
    payment_detail TEXT,
    menu_code VARCHAR,
    created_by VARCHAR,
    posting_ref_no VARCHAR,
    document_no VARCHAR,
    instruction_time TIMESTAMP,
    exchange_rate VARCHAR,
    fk_src_account_no VARCHAR,
    fk_lhbu_purpose_code VARCHAR,
    fk_trx_currency VARCHAR,
    ins_recur_intv INTEGER,
    fk_benef_res_country VARCHAR,
    instruction_at VARCHAR,
    payment_detail_type VARCHAR,
    is_process VARCHAR,
    trx_amount NUMERIC,
    ins_recur_type VARCHAR,
    detail_id VARCHAR,
    treasury_ref_no VARCHAR,
    ins_non_working_day VARCHAR,
    ins_recur_end_date TIMESTAMP,
    benef_alias_name VARCHAR,
    email_notif VARCHAR,
    benef_account_name VARCHAR,
    benef_res_status VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ins_expired_date TIMESTAMP,
    reference_no VARCHAR,
    updated_by VARCHAR,
    updated_date TIMESTAMP
);
-- <<< 096_pccsingletransferdomesticservice
-- >>> 097_pccsingletransferinhouseservice
-- 097_pccsingletransferinhouseservice: tables its DAO SQL reads and writes
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_single_transfer_draft_v_1_0 (
    created_by VARCHAR,
    underlying_type VARCHAR,
    product_svc_code VARCHAR,
    created_date TIMESTAMP,
    identical_status VARCHAR,
    fk_trx_relationship VARCHAR,
    sms_notif VARCHAR,
    fk_int_bank VARCHAR,
    ud_doc_category VARCHAR,
    fk_intermediary_bank VARCHAR,
    id VARCHAR,
    benef_account_no VARCHAR,
    fk_trx_purpose VARCHAR,
    ud_doc_upload TEXT,
    fk_beneficiary_type VARCHAR,
    menu_code VARCHAR,
    fk_national_org_dir VARCHAR,
    exchange_rate VARCHAR,
    fk_src_account_no VARCHAR,
    fk_lhbu_purpose_code VARCHAR,
    ins_recur_intv INTEGER,
    fk_benef_res_country VARCHAR,
    instruction_at VARCHAR,
    payment_detail_type VARCHAR,
    trx_amount NUMERIC,
    ins_non_working_day VARCHAR,
    ins_recur_end_date TIMESTAMP,
    benef_alias_name VARCHAR,
    email_notif VARCHAR,
    benef_account_name VARCHAR,
    benef_res_status VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ud_limit_amount NUMERIC,
    bene_addr1 VARCHAR,
    fk_ud_limit_currency VARCHAR,
    lhbu_doc_type_desc VARCHAR,
    instruction_mode VARCHAR,
    bene_addr3 VARCHAR,
    bene_addr2 VARCHAR,
    full_amt_charge VARCHAR,
    ud_trading_product VARCHAR,
    fk_ud_subj_country VARCHAR,
    ud_subject_nm VARCHAR,
    fk_benef_category VARCHAR,
    instruction_date TIMESTAMP,
    benef_save_to_flag BOOLEAN,
    ud_document_no VARCHAR,
    fk_lhbu_doc_type VARCHAR,
    fk_domestic_bank VARCHAR,
    ud_issued_date TIMESTAMP,
    ud_expiry_date TIMESTAMP,
    cust_reference_no VARCHAR,
    ud_remarks VARCHAR,
    remark VARCHAR,
    payment_detail TEXT,
    ud_file_name VARCHAR,
    fk_remitter_curr VARCHAR,
    fk_trx_currency VARCHAR,
    notif_flag BOOLEAN,
    fk_int_bank_country VARCHAR,
    ins_recur_type VARCHAR,
    treasury_ref_no VARCHAR,
    transfer_type VARCHAR,
    ins_expired_date TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_single_transfer_inhouse_v_1_0 (
    id VARCHAR,
    instruction_time TIMESTAMP,
    is_process VARCHAR,
    product_svc_code VARCHAR,
    created_date TIMESTAMP,
    identical_status VARCHAR,
    fk_trx_relationship VARCHAR,
    sms_notif VARCHAR,
    ud_doc_category VARCHAR,
    benef_account_no VARCHAR,
    fk_trx_purpose VARCHAR,
    ud_doc_upload TEXT,
    menu_code VARCHAR,
    created_by VARCHAR,
    posting_ref_no VARCHAR,
    exchange_rate VARCHAR,
    fk_src_account_no VARCHAR,
    fk_lhbu_purpose_code VARCHAR,
    ins_recur_intv INTEGER,
    fk_benef_res_country VARCHAR,
    instruction_at VARCHAR,
    payment_detail_type VARCHAR,
    trx_amount NUMERIC,
    detail_id VARCHAR,
    ins_non_working_day VARCHAR,
    updated_by VARCHAR,
    ins_recur_end_date TIMESTAMP,
    benef_alias_name VARCHAR,
    email_notif VARCHAR,
    benef_account_name VARCHAR,
    benef_res_status VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ud_limit_amount NUMERIC,
    fk_ud_limit_currency VARCHAR,
    lhbu_doc_type_desc VARCHAR,
    instruction_mode VARCHAR,
    ud_trading_product VARCHAR,
    fk_ud_subj_country VARCHAR,
    ud_subject_nm VARCHAR,
    fk_benef_category VARCHAR,
    instruction_date TIMESTAMP,
    benef_save_to_flag BOOLEAN,
    ud_document_no VARCHAR,
    fk_lhbu_doc_type VARCHAR,
    ud_issued_date TIMESTAMP,
    ud_expiry_date TIMESTAMP,
    cust_reference_no VARCHAR,
    ud_remarks VARCHAR,
    remark VARCHAR,
    payment_detail TEXT,
    document_no VARCHAR,
    fk_trx_currency VARCHAR,
    ins_recur_type VARCHAR,
    treasury_ref_no VARCHAR,
    updated_date TIMESTAMP,
    ins_expired_date TIMESTAMP,
    reference_no VARCHAR
);
-- <<< 097_pccsingletransferinhouseservice
-- >>> 098_pccsingletransferinternationalse
-- 098_pccsingletransferinternationalse: tables its DAO SQL reads and writes
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_single_transfer_international_v_1_0 (
    id VARCHAR,
    instruction_time TIMESTAMP,
    is_process VARCHAR,
    product_svc_code VARCHAR,
    created_date TIMESTAMP,
    identical_status VARCHAR,
    fk_trx_relationship VARCHAR,
    sms_notif VARCHAR,
    ud_doc_category VARCHAR,
    fk_intermediary_bank VARCHAR,
    benef_account_no VARCHAR,
    fk_benef_bank VARCHAR,
    fk_trx_purpose VARCHAR,
    ud_doc_upload TEXT,
    menu_code VARCHAR,
    created_by VARCHAR,
    posting_ref_no VARCHAR,
    exchange_rate VARCHAR,
    fk_src_account_no VARCHAR,
    fk_lhbu_purpose_code VARCHAR,
    ins_recur_intv INTEGER,
    fk_benef_res_country VARCHAR,
    instruction_at VARCHAR,
    payment_detail_type VARCHAR,
    trx_amount NUMERIC,
    detail_id VARCHAR,
    ins_non_working_day VARCHAR,
    updated_by VARCHAR,
    ins_recur_end_date TIMESTAMP,
    benef_alias_name VARCHAR,
    email_notif VARCHAR,
    benef_account_name VARCHAR,
    benef_res_status VARCHAR,
    ins_recur_start_date TIMESTAMP,
    ud_limit_amount NUMERIC,
    fk_ud_limit_currency VARCHAR,
    lhbu_doc_type_desc VARCHAR,
    instruction_mode VARCHAR,
    full_amt_charge VARCHAR,
    ud_trading_product VARCHAR,
    fk_ud_subj_country VARCHAR,
    ud_subject_nm VARCHAR,
    fk_benef_category VARCHAR,
    instruction_date TIMESTAMP,
    benef_save_to_flag BOOLEAN,
    ud_document_no VARCHAR,
    fk_lhbu_doc_type VARCHAR,
    ud_issued_date TIMESTAMP,
    ud_expiry_date TIMESTAMP,
    cust_reference_no VARCHAR,
    ud_remarks VARCHAR,
    remark VARCHAR,
    payment_detail TEXT,
    fk_remitter_curr VARCHAR,
    document_no VARCHAR,
    fk_trx_currency VARCHAR,
    fk_int_bank_country VARCHAR,
    ins_recur_type VARCHAR,
    treasury_ref_no VARCHAR,
    updated_date TIMESTAMP,
    ins_expired_date TIMESTAMP,
    reference_no VARCHAR,
    fk_national_org_dir VARCHAR
);
-- <<< 098_pccsingletransferinternationalse
-- >>> 084_pcccausergroupservice
-- 084_pcccausergroupservice: the tables and columns its DAO SQL uses that the sections above do not define
ALTER TABLE tbl_base_pcc_corp_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_package VARCHAR(255);
ALTER TABLE tbl_base_pcc_cu_menu_v_1_0 ADD COLUMN IF NOT EXISTS idx VARCHAR(255);
ALTER TABLE tbl_base_pcc_user_group_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS fk_corp VARCHAR(255);
ALTER TABLE tbl_base_pcc_user_group_limit_v_1_0 ADD COLUMN IF NOT EXISTS amt_lmt_usage NUMERIC(25,6);
ALTER TABLE tbl_base_pcc_user_group_limit_v_1_0 ADD COLUMN IF NOT EXISTS trx_usage INTEGER;
ALTER TABLE tbl_base_pcc_user_group_menu_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS created_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS created_dt TIMESTAMP;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS updated_dt TIMESTAMP;
-- <<< 084_pcccausergroupservice
-- >>> 085_pcccausermaintenance
-- 085_pcccausermaintenance: the tables and columns its DAO SQL uses that the sections above do not define
ALTER TABLE tbl_base_pcc_corp_v_1_0 ADD COLUMN IF NOT EXISTS is_delete1 BOOLEAN;
ALTER TABLE tbl_base_pcc_role_v_1_0 ADD COLUMN IF NOT EXISTS corp_admin_flag BOOLEAN;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS deleted_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS deleted_date TIMESTAMP;
ALTER TABLE tbl_base_pcc_user_channel_tenant_v_1_0 ADD COLUMN IF NOT EXISTS is_delete1 BOOLEAN;
ALTER TABLE tbl_base_pcc_user_group_v_1_0 ADD COLUMN IF NOT EXISTS is_delete0 BOOLEAN;
ALTER TABLE tbl_base_pcc_user_type_service_v_1_0 ADD COLUMN IF NOT EXISTS id VARCHAR(255);
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS grant_view_payroll BOOLEAN;
ALTER TABLE tbl_base_pcc_user_v_1_0 ADD COLUMN IF NOT EXISTS tenant_display VARCHAR(255);
-- <<< 085_pcccausermaintenance
-- >>> 086_pcccorporatepublickeyservice
-- 086_pcccorporatepublickeyservice: every table and column its DAO SQL uses is already defined in the sections above
-- <<< 086_pcccorporatepublickeyservice
-- >>> 087_pcccubulkuploadservice
-- 087_pcccubulkuploadservice: the tables and columns its DAO SQL uses that the sections above do not define
CREATE TABLE IF NOT EXISTS tbl_base_pcc_bucket_detail_v_1_0 (
    account_no VARCHAR(255),
    amount NUMERIC(25,6),
    amount_charge NUMERIC(25,6),
    curr_trx VARCHAR(255),
    data TEXT,
    error_data TEXT,
    expired_date TIMESTAMP,
    file_upload_id VARCHAR(255),
    id VARCHAR(255),
    idx INTEGER,
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR(255),
    prefix VARCHAR(255),
    service VARCHAR(255),
    session_time VARCHAR(255),
    total_debit_amount NUMERIC(25,6)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_bucket_master_v_1_0 (
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    failed_reason TEXT,
    file_description VARCHAR(255),
    file_name VARCHAR(255),
    file_status VARCHAR(255),
    file_type VARCHAR(255),
    file_upload_id VARCHAR(255),
    fk_corp_id VARCHAR(255),
    fk_curr_ch_tenant VARCHAR(255),
    fk_curr_eq_ch_tenant VARCHAR(255),
    id VARCHAR(255),
    menu VARCHAR(255),
    total_amount NUMERIC(25,6),
    total_amt_eq NUMERIC(25,6),
    total_failed_record INTEGER,
    total_record INTEGER,
    total_success_record INTEGER,
    total_trx_record INTEGER,
    trx_type VARCHAR(255),
    updated_by VARCHAR(255),
    updated_date TIMESTAMP,
    upload_date TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_bulk_upload_draft_v_1_0 (
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    file_description VARCHAR(255),
    file_ext VARCHAR(255),
    file_name VARCHAR(255),
    file_size INTEGER,
    file_type VARCHAR(255),
    file_upload TEXT,
    id VARCHAR(255),
    trx_type VARCHAR(255),
    upload_type VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_bulk_upload_v_1_2 (
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    detail_id VARCHAR(255),
    doc_no VARCHAR(255),
    encryption_type VARCHAR(255),
    file_desc VARCHAR(255),
    file_name VARCHAR(255),
    file_upload_id VARCHAR(255),
    fk_corp VARCHAR(255),
    id VARCHAR(255),
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR(255),
    is_process VARCHAR,
    op_batch_ref_no VARCHAR(255),
    posting_ref_no VARCHAR(255),
    ref_no VARCHAR(255),
    rem_acct_no VARCHAR(255),
    service VARCHAR(255),
    total_amount NUMERIC(25,6),
    total_record INTEGER,
    trx_typ VARCHAR(255),
    updated_by VARCHAR(255),
    updated_date TIMESTAMP
);
ALTER TABLE tbl_base_pcc_cu_bulk_upload_v_1_2 ALTER COLUMN is_process TYPE VARCHAR;
ALTER TABLE tbl_base_pcc_bucket_detail_v_1_0 ALTER COLUMN session_time TYPE VARCHAR(255);
-- <<< 087_pcccubulkuploadservice
-- >>> 088_pccculimitservice
-- 088_pccculimitservice: the tables and columns its DAO SQL uses that the sections above do not define
ALTER TABLE tbl_base_pcc_corp_trx_limit_usage_v_1_0 ADD COLUMN IF NOT EXISTS trx_amt_usage NUMERIC(25,6);
ALTER TABLE tbl_base_pcc_corp_trx_limit_usage_v_1_0 ADD COLUMN IF NOT EXISTS trx_usage INTEGER;
CREATE TABLE IF NOT EXISTS tbl_base_pcc_trx_usage_day_v_1_0 (
    expired_date TIMESTAMP,
    fk_corp_chn_tnt VARCHAR(255),
    fk_user_grp_chn_tnt VARCHAR(255),
    id VARCHAR(255),
    instruction_date TIMESTAMP,
    is_tiering_nt_data BOOLEAN,
    is_trx_executed BOOLEAN,
    menu_code VARCHAR(255),
    service_code VARCHAR(255),
    total_record INTEGER,
    trx_amount NUMERIC(25,6),
    trx_currency VARCHAR(255),
    trx_ref_no VARCHAR(255)
);
-- <<< 088_pccculimitservice
-- >>> 089_pcccupayrollservice
-- 089_pcccupayrollservice: the tables and columns its DAO SQL uses that the sections above do not define
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_payroll_draft_v_1_0 (
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    file_description VARCHAR(255),
    file_ext VARCHAR(255),
    file_name VARCHAR(255),
    file_size INTEGER,
    file_type VARCHAR(255),
    file_upload TEXT,
    id VARCHAR(255),
    trx_type VARCHAR(255),
    upload_type VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_payroll_v_1_2 (
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    detail_id VARCHAR(255),
    doc_no VARCHAR(255),
    encryption_type VARCHAR(255),
    file_desc VARCHAR(255),
    file_name VARCHAR(255),
    file_upload_id VARCHAR(255),
    fk_corp VARCHAR(255),
    id VARCHAR(255),
    instruction_date TIMESTAMP,
    instruction_mode VARCHAR(255),
    is_process VARCHAR,
    op_batch_ref_no VARCHAR(255),
    posting_ref_no VARCHAR(255),
    ref_no VARCHAR(255),
    rem_acct_no VARCHAR(255),
    service VARCHAR(255),
    total_amount NUMERIC(25,6),
    total_record INTEGER,
    trx_typ VARCHAR(255),
    updated_by VARCHAR(255),
    updated_date TIMESTAMP
);
ALTER TABLE tbl_base_pcc_cu_payroll_v_1_2 ALTER COLUMN is_process TYPE VARCHAR;
-- <<< 089_pcccupayrollservice
-- >>> 090_pcccureportgeneratorservice
-- 090_pcccureportgeneratorservice: the tables and columns its DAO SQL uses that the sections above do not define
CREATE TABLE IF NOT EXISTS tbl_base_pcc_cu_report_generator_menu_v_1_0 (
    fk_menu_code VARCHAR(255),
    id VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_report_generator_account_v_1_0 (
    fk_corp_account_no VARCHAR(255),
    fk_rpt_gnrt_id VARCHAR(255),
    id VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_report_generator_schedule_v_1_0 (
    effective_date TIMESTAMP,
    fk_rpt_gnrt_id VARCHAR(255),
    id VARCHAR(255),
    schedule_at VARCHAR(255),
    schedule_end TIMESTAMP,
    schedule_every VARCHAR(255),
    schedule_every_type VARCHAR(255),
    schedule_on VARCHAR(255),
    schedule_type VARCHAR(255)
);
CREATE TABLE IF NOT EXISTS tbl_base_report_generator_v_1_0 (
    consolidate_format VARCHAR(255),
    created_by VARCHAR(255),
    created_date TIMESTAMP,
    encryption_type VARCHAR(255),
    file_format VARCHAR(255),
    id VARCHAR(255),
    is_archieve BOOLEAN,
    media_type VARCHAR(255),
    media_value VARCHAR(255),
    mnu_chn_tnt_id VARCHAR(255),
    month VARCHAR(255),
    notification_type VARCHAR(255),
    notification_value VARCHAR(255),
    report_template_id VARCHAR(255),
    requested_date TIMESTAMP
);
-- <<< 090_pcccureportgeneratorservice
-- >>> 091_pcccuvalidationservice
-- 091_pcccuvalidationservice: every table and column its DAO SQL uses is already defined in the sections above
-- <<< 091_pcccuvalidationservice
-- >>> 092_pccencryptionmaintenanceservice
-- 092_pccencryptionmaintenanceservice: every table and column its DAO SQL uses is already defined in the sections above
-- <<< 092_pccencryptionmaintenanceservice
-- >>> 093_pccinstructionmodeservice
-- 093_pccinstructionmodeservice: runs no SQL of its own
-- <<< 093_pccinstructionmodeservice
-- >>> 094_pccpaymentlistservice
-- 094_pccpaymentlistservice: the tables and columns its DAO SQL uses that the sections above do not define
ALTER TABLE tbl_base_pcc_payment_list_v_1_0 ADD COLUMN IF NOT EXISTS unique_key VARCHAR(255);
ALTER TABLE tbl_base_pcc_payment_list_v_1_0 ADD COLUMN IF NOT EXISTS updated_by VARCHAR(255);
ALTER TABLE tbl_base_pcc_payment_list_v_1_0 ADD COLUMN IF NOT EXISTS updated_date TIMESTAMP;
-- <<< 094_pccpaymentlistservice
-- >>> 068_exchangerateservice
CREATE TABLE IF NOT EXISTS tbl_base_exchange_rate_v_1_0 (
    bnk_note_buy_rate NUMERIC(25,6),
    bnk_note_sell_rate NUMERIC(25,6),
    currency_quantity INTEGER,
    effective_date TIMESTAMP,
    fk_curr_chl_tenant VARCHAR(255),
    ibt_buy_rate NUMERIC(25,6),
    ibt_mid_rate NUMERIC(25,6),
    ibt_sell_rate NUMERIC(25,6),
    id VARCHAR(255),
    tt_buy_rate NUMERIC(25,6),
    tt_mid_rate NUMERIC(25,6),
    tt_sell_rate NUMERIC(25,6),
    updated_by VARCHAR(255),
    updated_date TIMESTAMP
);
-- <<< 068_exchangerateservice
-- >>> 103_pcractivitylogfinancialservice
-- 103_pcractivitylogfinancialservice: monthly activity tables (name + yyyyMM of the date), as 023 does; the parent menu lookup adds a column
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202601 (
    id VARCHAR,
    dtl_id VARCHAR,
    mnu_cd VARCHAR,
    mnu_nm VARCHAR,
    is_success VARCHAR,
    err_map_nm VARCHAR,
    actn_typ_cd VARCHAR,
    actn_typ_nm VARCHAR,
    actn_by_id VARCHAR,
    actn_by_nm VARCHAR,
    actn_dt TIMESTAMP,
    log_dt TIMESTAMP,
    channel_display VARCHAR,
    tenant_display VARCHAR,
    has_channel_tenant BOOLEAN,
    display_value VARCHAR,
    flow_id_detail VARCHAR,
    page_id_detail VARCHAR,
    menu_id_detail VARCHAR,
    instruction_mode VARCHAR,
    crdt_acct_no VARCHAR,
    dbt_acct_curr_cd VARCHAR,
    instruction_date TIMESTAMP,
    dbt_acct_no VARCHAR,
    trx_type VARCHAR,
    dbt_acct_nm VARCHAR,
    srvc_cd VARCHAR,
    bene_bank_nm VARCHAR,
    crdt_acct_curr_cd VARCHAR,
    crdt_acct_name VARCHAR,
    trx_amount NUMERIC,
    trx_curr_cd VARCHAR,
    srvc_nm VARCHAR,
    sys_ref_no VARCHAR,
    sys_doc_no VARCHAR,
    institution_cd VARCHAR,
    billing_id VARCHAR,
    trx_sts_cd VARCHAR,
    trx_sts_nm VARCHAR,
    file_upld_nm VARCHAR,
    version_no VARCHAR,
    actn_by_id_login VARCHAR,
    created_dt TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601 (
    id VARCHAR,
    dtl_id VARCHAR,
    mnu_cd VARCHAR,
    mnu_nm VARCHAR,
    is_success VARCHAR,
    err_map_nm VARCHAR,
    actn_typ_cd VARCHAR,
    actn_typ_nm VARCHAR,
    actn_by_id VARCHAR,
    actn_by_nm VARCHAR,
    actn_dt TIMESTAMP,
    log_dt TIMESTAMP,
    channel_display VARCHAR,
    tenant_display VARCHAR,
    has_channel_tenant BOOLEAN,
    display_value VARCHAR,
    flow_id_detail VARCHAR,
    page_id_detail VARCHAR,
    menu_id_detail VARCHAR,
    instruction_mode VARCHAR,
    crdt_acct_no VARCHAR,
    dbt_acct_curr_cd VARCHAR,
    instruction_date TIMESTAMP,
    dbt_acct_no VARCHAR,
    trx_type VARCHAR,
    dbt_acct_nm VARCHAR,
    srvc_cd VARCHAR,
    bene_bank_nm VARCHAR,
    crdt_acct_curr_cd VARCHAR,
    crdt_acct_name VARCHAR,
    trx_amount NUMERIC,
    trx_curr_cd VARCHAR,
    srvc_nm VARCHAR,
    sys_ref_no VARCHAR,
    sys_doc_no VARCHAR,
    institution_cd VARCHAR,
    billing_id VARCHAR,
    trx_sts_cd VARCHAR,
    trx_sts_nm VARCHAR,
    file_upld_nm VARCHAR,
    version_no VARCHAR,
    actn_by_id_login VARCHAR,
    created_dt TIMESTAMP
);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601 (
    id VARCHAR,
    fk_channel_tenant VARCHAR,
    fk_pcr_actv_f_parent VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202602 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202602 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202602 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202603 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202603 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202603 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202604 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202604 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202604 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202605 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202605 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202605 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202606 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202606 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202606 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202607 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202607 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202607 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202608 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202608 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202608 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202609 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202609 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202609 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202610 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202610 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202610 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202611 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202611 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202611 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202612 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202612 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202612 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202701 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202701 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202701 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202702 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202702 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202702 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202703 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202703 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202703 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202704 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202704 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202704 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202705 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202705 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202705 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202706 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202706 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202706 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202707 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202707 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202707 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202708 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202708 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202708 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202709 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202709 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202709 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202710 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202710 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202710 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202711 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202711 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202711 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_v_1_0_202712 (LIKE tbl_base_pcr_actv_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_parent_latest_v_1_0_202712 (LIKE tbl_base_pcr_actv_fin_parent_latest_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202712 (LIKE tbl_base_pcr_actv_fin_ch_tenant_v_1_0_202601);
-- <<< 103_pcractivitylogfinancialservice
-- >>> 104_pcractivitylognonfinancialservic
-- 104_pcractivitylognonfinancialservic: monthly activity tables (name + yyyyMM of the date), as 023 does
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202601 (
    id VARCHAR,
    dtl_id VARCHAR,
    mnu_cd VARCHAR,
    mnu_nm VARCHAR,
    is_success VARCHAR,
    err_map_nm VARCHAR,
    actn_typ_cd VARCHAR,
    actn_typ_nm VARCHAR,
    actn_by_id VARCHAR,
    actn_by_nm VARCHAR,
    actn_dt TIMESTAMP,
    log_dt TIMESTAMP,
    channel_display VARCHAR,
    tenant_display VARCHAR,
    has_channel_tenant BOOLEAN,
    display_value VARCHAR,
    flow_id_detail VARCHAR,
    page_id_detail VARCHAR,
    menu_id_detail VARCHAR,
    mnu_typ VARCHAR,
    actn_by_id_login VARCHAR,
    cust_id VARCHAR,
    cust_nm VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601 (
    id VARCHAR,
    channel_tenant VARCHAR,
    pcr_actv_n_f_parent VARCHAR
);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202602 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202602 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202603 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202603 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202604 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202604 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202605 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202605 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202606 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202606 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202607 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202607 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202608 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202608 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202609 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202609 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202610 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202610 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202611 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202611 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202612 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202612 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202701 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202701 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202702 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202702 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202703 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202703 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202704 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202704 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202705 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202705 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202706 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202706 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202707 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202707 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202708 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202708 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202709 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202709 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202710 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202710 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202711 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202711 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_parent_v_1_0_202712 (LIKE tbl_base_pcr_actv_non_fin_parent_v_1_0_202601);
CREATE TABLE IF NOT EXISTS tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202712 (LIKE tbl_base_pcr_actv_non_fin_ch_tenant_v_1_0_202601);
-- <<< 104_pcractivitylognonfinancialservic
